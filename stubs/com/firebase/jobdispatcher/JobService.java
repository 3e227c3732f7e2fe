package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Replacement for Firebase JobDispatcher: runs the job that it is started for. */
public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starting the service runs the job directly, without any scheduling driver.
        if (!onStartJob(new Job.Builder().setService(getClass()).setTag(intent.getStringExtra(Job.TAG_EXTRA)).build())) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
