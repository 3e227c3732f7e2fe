package bd.com.appcloud.highermath;

import com.firebase.jobdispatcher.JobService;

/**
 * Runs the job that MyFirebaseMessagingService schedules for data messages.
 */
public class MyJobService extends JobService {

}
