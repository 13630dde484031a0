package com.fenrinex.university;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welrara.applibrary.api.ApiClient;

import java.util.function.BooleanSupplier;

import server.FakeServer;

/** Shared by the tests: the server replacement started in-process, and waiting for answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server replacement with fresh seed data on a free port and points the app at it. */
    public static int startServer() throws Exception {
        int port = FakeServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        return port;
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting; latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
