/*
 * A base for Robolectric tests that drive the app through its real screens. install registers
 * packages with launcher activities on the shadow package manager. start builds activities from
 * intents and records their controllers. The click, layout and list helpers press tiles and rows,
 * and each helper ends by idling the main looper, so posted work runs before the asserts.
 * destroyAll runs after every test and tears down every recorded activity.
 */
package io.virtualapp_1.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import io.virtualapp_1.R;
import io.virtualapp_1.home.models.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts screens as the app does and installs other apps on Robolectric's package manager.
 * Every started screen is destroyed after the test, so that no EventBus subscriber outlives it.
 */
abstract class AppTestSupport {

    /**
     * Package names that tests install and look up in the list screen.
     */
    static final String WECHAT = "com.tencent.mm";
    static final String QQ = "com.tencent.mobileqq";

    /**
     * Every activity that start has built, in start order, so destroyAll can tear each one down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        // Runs the tasks that are due on the paused main looper, so work posted by clicks finishes
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Installs a package with a launcher activity, as a phone has it.
     */
    static void install(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A nonLocalizedLabel makes loadLabel return this text without any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        // A fixed path that the app reads as the APK location; no file is written there.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        pm.installPackage(info);
        // The launcher activity is named after the package plus .Launcher, so com.tencent.mm gives
        // com.tencent.mm.Launcher.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            // The MAIN/LAUNCHER filter lets getLaunchIntentForPackage find this activity. The
            // checked exception is rethrown unchecked.
            pm.addIntentFilterForActivity(launcher, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity that the manifest names for the app's launcher intent.
     */
    IndexMainActivity launchApp() {
        // Resolved from the manifest, so the test starts whatever activity the app declares. The
        // cast fails if that activity is not IndexMainActivity.
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return (IndexMainActivity) start(intent);
    }

    /**
     * Installs WeChat and QQ, then starts the app.
     */
    IndexMainActivity launchWithWeChatAndQQ() {
        install(WECHAT, "微信");
        install(QQ, "QQ");
        return launchApp();
    }

    static RecyclerView launcher(Activity activity) {
        return activity.findViewById(R.id.home_launcher);
    }

    /**
     * Starts the activity of an intent that a screen started.
     */
    Activity start(Intent intent) {
        try {
            // Only explicit intents work here: a null component throws a NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, postCreate, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // The controller is recorded before idling, so destroyAll still finds it if a posted
            // task throws.
            controllers.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the activity that from has started last.
     */
    Activity startNext(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call yields a later start,
        // or null once none are left.
        return start(shadowOf(from).getNextStartedActivity());
    }

    @After
    public void destroyAll() {
        for (ActivityController<?> controller : controllers) {
            // The list is never cleared, so a second destroyAll in one test skips activities it
            // already destroyed.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Lets tasks posted during destroy run now rather than during the next test.
        idle();
    }

    static void clickTile(RecyclerView launcher, int position, boolean longPress) {
        // A RecyclerView creates view holders only after measure and layout; without this step the
        // lookup below gives null.
        layout(launcher);
        RecyclerView.ViewHolder holder = launcher.findViewHolderForAdapterPosition(position);
        if (longPress) {
            holder.itemView.performLongClick();
        } else {
            holder.itemView.performClick();
        }
        idle();
    }

    /**
     * The names on the launcher's app tiles, without the add tile and the footer.
     */
    static List<String> tileNames(RecyclerView launcher) {
        List<String> names = new ArrayList<>();
        // The last two adapter items are the add tile and the footer, so an item count of 3 yields
        // one name, in tile order.
        for (int i = 0; i < launcher.getAdapter().getItemCount() - 2; i++) {
            // Layout is repeated before each lookup so that a holder exists for position i.
            layout(launcher);
            TextView name = launcher.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_app_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    /**
     * A page of the list screen that from has opened.
     */
    View listPage(Activity from, int page) {
        FragmentActivity list = (FragmentActivity) startNext(from);
        // Fragments come in manager order; the tests use page 0 for installed apps and page 1 for
        // APKs from storage.
        return list.getSupportFragmentManager().getFragments().get(page).getView();
    }

    /**
     * In the list screen that from has opened, taps the installed app and then butt_add.
     */
    void pickFromList(Activity from, String packageName) {
        View pageView = listPage(from, 0);
        ListView listView = pageView.findViewById(R.id.select_app_list);
        // Every row with this package is clicked, not only the first.
        for (int i = 0; i < listView.getCount(); i++) {
            if (((AppInfo) listView.getItemAtPosition(i)).packageName.equals(packageName)) {
                // performItemClick with a null view and id i fires the list's item listener, as a
                // tap would.
                listView.performItemClick(null, i, i);
            }
        }
        pageView.findViewById(R.id.butt_add).performClick();
        idle();
    }

    private static void layout(View view) {
        // A fixed 1000 by 2000 box; items placed outside it get no view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    static Dialog latestDialog() {
        // The last dialog that any screen showed, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }
}
