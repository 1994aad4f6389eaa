/*
 * Keeps a single process-wide map from interface class to instance. Registering the same class
 * again replaces the earlier service. Because the map is a ConcurrentHashMap, a lookup can run on
 * any thread.
 */
package us.zoom.proguard;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services the app registers at start, looked up by their interface.
 */
public final class ServiceProvider {
    private static final ServiceProvider instance = new ServiceProvider();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceProvider getInstance() {
        return instance;
    }

    public <T> void registerService(Class<T> type, T service) {
        services.put(type, service);
    }

    @Nullable
    public <T> T getService(Class<T> type) {
        // Class.cast passes null through, so an unregistered type gives null instead of throwing.
        return type.cast(services.get(type));
    }
}
