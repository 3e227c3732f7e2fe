package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher. */
public class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Returns nothing, unlike the library's int result.
     */
    public void schedule(Job job) {
        driver.schedule(job);
    }
}
