/*
 * Fetches a JSON status list over HTTP, parses it with Gson into a list of string maps, and writes
 * one availability flag per service into static MojangStatus fields that the ping listener reads.
 * As a Runnable it does the network call on whatever thread runs it; on a read failure it returns
 * early and leaves the previous flags unchanged.
 */
package com.welviria.MojangStatus;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class StatusChecker implements Runnable {
    
    // Grab Data
    String json;
    
    @Override
    public void run() {
        // Grab server statuses
        try {
            URL url = new URL("http://status.mojang.com/check");
            try (Scanner s = new Scanner(url.openStream())) {
                // The \A delimiter matches only at input start, so next() returns the whole stream
                // as one token; an empty body throws NoSuchElementException, caught below.
                json = s.useDelimiter("\\A").next();
            }
        } catch (IOException | NoSuchElementException ex) {
            System.err.println("Error when trying to retrieve Mojang server status data.");
            return;
        }
           
        // Interpret
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type so Gson builds maps of strings,
        // matching a response like [{"minecraft.net":"green"}, ...].
        Type listType = new TypeToken<ArrayList<HashMap<String, String>>>(){}.getType();
        ArrayList<HashMap<String, String>> jsonObject = gson.fromJson(json, listType);
        
        // Set the statuses availability
        if (!jsonObject.get(0).get("minecraft.net").equalsIgnoreCase("green")) {
            MojangStatus.minecraft = false;
            System.out.println("minecraft.net is offline.");
        } else {
            // Setting true again lets a service recover on the next run.
            MojangStatus.minecraft = true;
        }
        if (!jsonObject.get(1).get("login.minecraft.net").equalsIgnoreCase("green")) {
            MojangStatus.loginMinecraft = false;
            System.out.println("login.minecraft.net is offline.");
        } else {
            MojangStatus.loginMinecraft = true;
        }
        if (!jsonObject.get(2).get("session.minecraft.net").equalsIgnoreCase("green")) {
            MojangStatus.sessionMinecraft = false;
            System.out.println("session.minecraft.net is offline.");
        } else {
            MojangStatus.sessionMinecraft = true;
        }
        if (!jsonObject.get(3).get("account.mojang.com").equalsIgnoreCase("green")) {
            MojangStatus.accountMojang = false;
            System.out.println("account.mojang.com is offline.");
        } else {
            MojangStatus.accountMojang = true;
        }
        if (!jsonObject.get(4).get("auth.mojang.com").equalsIgnoreCase("green")) {
            MojangStatus.authMojang = false;
            System.out.println("auth.mojang.com is offline.");
        } else {
            MojangStatus.authMojang = true;
        }
        if (!jsonObject.get(5).get("skins.minecraft.net").equalsIgnoreCase("green")) {
            MojangStatus.skinsMinecraft = false;
            System.out.println("skins.minecraft.net is offline.");
        } else {
            MojangStatus.skinsMinecraft = true;
        }
        // Last of seven entries; a shorter list throws IndexOutOfBoundsException.
        if (!jsonObject.get(6).get("authserver.mojang.com").equalsIgnoreCase("green")) {
            MojangStatus.authserverMojang = false;
            System.out.println("authserver.mojang.com is offline.");
        } else {
            MojangStatus.authserverMojang = true;
        } 
    }
}
