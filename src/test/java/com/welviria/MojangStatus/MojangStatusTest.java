/*
 * Runs the plugin end to end against StatusServer, which serves a temp copy of the stub JSON and
 * is reached through Java's HTTP proxy properties, then checks the ping MOTD after a red status, a
 * green one and an unreachable port.
 */
package com.welviria.MojangStatus;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.Test;
import status.StatusServer;

public class MojangStatusTest {
    
    @Test
    public void showsDownMessageOnlyWhileAServiceIsDown() throws Exception {
        String json = Files.readString(Path.of("stubs/status/check.json"));
        Path file = Files.createTempFile("check", ".json");
        Files.writeString(file, json);
        StatusServer.main(new String[] {"25591", file.toString()});
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "25591");
        new MojangStatus().onEnable();
        // Waits up to ten seconds, 100 polls of 100 ms each, for the scheduled first check to
        // clear authMojang.
        for (int i = 0; i < 100 && MojangStatus.authMojang; i++)
            Thread.sleep(100);
        assertEquals(Config.downMessage(), Server.INSTANCE.ping());
        Files.writeString(file, json.replace("red", "green"));
        new StatusChecker().run();
        assertEquals("A Minecraft Server", Server.INSTANCE.ping());
        // Port 1 refuses connections, so this run expects a failed check to leave the default
        // MOTD.
        System.setProperty("http.proxyPort", "1");
        new StatusChecker().run();
        assertEquals("A Minecraft Server", Server.INSTANCE.ping());
    }
    
}
