package app.shared.core.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's open activities, learnt through the application's lifecycle callbacks, so that
 * all of them can be finished at once (log out, exit).
 */
public final class AppDataManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Created with the class, so getInstance() never returns null. The application stays null
     * until init() runs.
     */
    private static final AppDataManager INSTANCE = new AppDataManager();

    /**
     * An activity is held from onActivityCreated until onActivityDestroyed, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    private AppDataManager() {
    }

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts following the activities of the application; call it once from Application.onCreate.
     */
    public void init(Application application) {
        this.application = application;
        // A new application (a new test) starts with no activities
        activities.clear();
        // Activities created before this call are never seen, so init() has to run before the
        // first screen opens.
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Null until init() has run.
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Finishes every open activity except those of the given classes.
     */
    @SafeVarargs
    public final void finishAllActivities(Class<? extends Activity>... keep) {
        // With no classes given, nothing is kept and every activity is finished.
        List<Class<? extends Activity>> kept = Arrays.asList(keep);
        // Loops over a copy, so removals through onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Classes must match exactly, so a subclass of a kept class is still finished.
            // Activities already finishing are skipped so finish() is not called twice.
            if (!kept.contains(activity.getClass()) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity (log out: the screen started next is the only one left).
     */
    public void clear() {
        finishAllActivities();
    }

    /**
     * Leaves the app: every open activity is finished.
     */
    public void exit() {
        finishAllActivities();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an activity that is not in the list does nothing.
        activities.remove(activity);
    }
}
