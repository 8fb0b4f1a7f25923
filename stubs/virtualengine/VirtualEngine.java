package virtualengine;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stand-in for the app-virtualization engine, a host that is not rebuilt here. It records the
 * cloned apps (package, APK path, fastOpen, user slot) in the app's preferences so that they
 * survive a restart, removes and lists them, and launches a clone by opening the original app's
 * launcher activity.
 */
public class VirtualEngine {

    private static final String KEY = "apps";

    private final Context context;
    private final SharedPreferences store;
    private final Gson gson = new Gson();

    public VirtualEngine(Context context) {
        this.context = context;
        store = context.getSharedPreferences("virtual_engine", Context.MODE_PRIVATE);
    }

    public List<ClonedApp> getClonedApps() {
        return gson.fromJson(store.getString(KEY, "[]"), new TypeToken<List<ClonedApp>>() { }.getType());
    }

    /**
     * Clones the package into its lowest free user slot: 0 when it is not cloned yet.
     */
    public ClonedApp install(String packageName, String apkPath, boolean fastOpen) {
        List<ClonedApp> apps = getClonedApps();
        ClonedApp app = new ClonedApp();
        app.packageName = packageName;
        app.apkPath = apkPath;
        app.fastOpen = fastOpen;
        while (find(apps, packageName, app.userId) != null) {
            app.userId++;
        }
        apps.add(app);
        save(apps);
        return app;
    }

    public void uninstall(String packageName, int userId) {
        List<ClonedApp> apps = getClonedApps();
        apps.remove(find(apps, packageName, userId));
        save(apps);
    }

    /**
     * Opens the original app; false when it has no launcher activity.
     */
    public boolean launch(String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    private static ClonedApp find(List<ClonedApp> apps, String packageName, int userId) {
        for (ClonedApp app : apps) {
            if (app.packageName.equals(packageName) && app.userId == userId) {
                return app;
            }
        }
        return null;
    }

    private void save(List<ClonedApp> apps) {
        store.edit().putString(KEY, gson.toJson(apps)).apply();
    }
}
