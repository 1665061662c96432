// Stand-in for the location SDK's patch class-loader provider: no patch is loaded here, so it
// gives the SDK's own class loader.
package c.t.m.location;

public final class ClassLoaderManager {
    private static final ClassLoaderManager INSTANCE = new ClassLoaderManager();

    private ClassLoaderManager() {
    }

    public static ClassLoaderManager getInstance() {
        return INSTANCE;
    }

    public ClassLoader getClassLoader() {
        return ClassLoaderManager.class.getClassLoader();
    }
}
