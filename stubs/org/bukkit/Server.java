// Stands in for the Bukkit server, its plugin manager and scheduler: a console that enables the plugin and answers ping.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public static final Server INSTANCE = new Server();
    private final List<Listener> listeners = new ArrayList<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * Returns the server itself, where Bukkit hands back a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    public Server getScheduler() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void runTaskTimerAsynchronously(JavaPlugin plugin, Runnable task, long delay, long period) {
        executor.scheduleAtFixedRate(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    public String ping() throws ReflectiveOperationException {
        ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
        // Calls every @EventHandler method in getMethods order and ignores priority, whereas
        // Bukkit calls handlers from LOWEST to MONITOR.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class))
                    method.invoke(listener, event);
        return event.getMotd();
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine())
            if (console.nextLine().equals("ping"))
                System.out.println(INSTANCE.ping());
        System.exit(0);
    }
}
