package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher. */
public interface JobParameters {
    String getTag();
}
