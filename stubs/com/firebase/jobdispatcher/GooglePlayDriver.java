package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Play services scheduler of Firebase JobDispatcher: starts the job's service at once. */
public class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    void schedule(Job job) {
        context.startService(new Intent(context, job.service).putExtra(Job.TAG_EXTRA, job.tag));
    }
}
