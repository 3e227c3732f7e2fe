package bd.com.appcloud.highermath;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the chapter it is opened for: its title ("text") and number ("id").
 */
public class ReadingOption extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView chapter = new TextView(this);
        chapter.setTextSize(22);
        chapter.setText(getIntent().getStringExtra("text") + "\n" + getIntent().getStringExtra("id"));
        setContentView(chapter);
    }
}
