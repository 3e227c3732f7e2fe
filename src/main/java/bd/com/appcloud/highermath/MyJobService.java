/*
 * Runs the jobs scheduled by the messaging service; each run only logs the job's tag.
 */
package bd.com.appcloud.highermath;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {

    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d(TAG, "Performing the scheduled job " + job.getTag());
        // Returning false reports the work as already finished, so no jobFinished call follows.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false asks the dispatcher not to reschedule a job that was stopped early.
        return false;
    }
}
