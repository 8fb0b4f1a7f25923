package virtualengine;

/**
 * Stand-in (see VirtualEngine): one cloned app, the package in a user slot.
 */
public class ClonedApp {

    public String packageName;
    public String apkPath;
    public boolean fastOpen;
    public int userId;
}
