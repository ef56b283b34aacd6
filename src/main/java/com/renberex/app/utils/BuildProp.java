/*
 * Reads the system partition's build.prop into a Properties table when constructed, then answers
 * key lookups from that table, returning a caller-supplied default when a key is absent.
 */
package com.renberex.app.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BuildProp {
    private final Properties props;

    private BuildProp() throws IOException {
        InputStream is = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        props = new Properties();
        props.load(is);
        is.close();
    }

    /**
     * Each call reads the file again because no instance is kept, and a missing or unreadable file
     * comes back as IOException.
     */
    public static BuildProp getInstance() throws IOException {
        BuildProp buildProp = new BuildProp();
        return buildProp;
    }

    public String getProperty(String key, String defaultValue) {
        return props.getProperty(key, defaultValue);
    }
}
