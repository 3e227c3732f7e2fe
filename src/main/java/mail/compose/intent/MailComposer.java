package mail.compose.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the mail app with a message to one address, its subject and body filled in.
 */
public class MailComposer {

    private final Activity activity;
    private String to, subject, body;

    public MailComposer(Activity activity) {
        this.activity = activity;
    }

    public void to(String to) {
        this.to = to;
    }

    public void subject(String subject) {
        this.subject = subject;
    }

    public void body(String body) {
        this.body = body;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(intent);
    }
}
