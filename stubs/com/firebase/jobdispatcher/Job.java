package com.firebase.jobdispatcher;

/** Replacement for Firebase JobDispatcher. */
public class Job implements JobParameters {
    static final String TAG_EXTRA = "tag";
    Class<? extends JobService> service;
    String tag;

    @Override
    public String getTag() {
        return tag;
    }

    public static class Builder {
        private final Job job = new Job();

        public Builder setService(Class<? extends JobService> service) {
            job.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            job.tag = tag;
            return this;
        }

        /**
         * Unlike the library's build, checks neither service nor tag.
         */
        public Job build() {
            return job;
        }
    }
}
