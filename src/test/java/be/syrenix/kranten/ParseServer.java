package be.syrenix.kranten;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/** Reads an installation back from the local Parse Server (server/run.sh) with its master key. */
final class ParseServer {

    static String installation(String installationId) throws Exception {
        // The where parameter is a JSON query, URL-encoded.
        String where = URLEncoder.encode("{\"installationId\":\"" + installationId + "\"}", "UTF-8");
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://localhost:1337/parse/installations?where=" + where).openConnection();
        // Installations can only be queried with the master key. Both values must match those the
        // local server is started with.
        connection.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        connection.setRequestProperty("X-Parse-Master-Key", "kranten-master");
        try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
            // With the "\\A" delimiter the whole body is one token. An empty body makes next throw
            // NoSuchElementException.
            return body.useDelimiter("\\A").next();
        }
    }

    /** Runs the main looper until the installation on the server holds the part, for up to a minute. */
    static String await(String installationId, String part) throws Exception {
        String json = installation(installationId);
        // 600 tries of 100 ms is about a minute. The last JSON is returned even if the part never
        // shows up, so the caller must check it.
        for (int tries = 0; tries < 600 && !json.contains(part); tries++) {
            // This lets save callbacks posted to the main looper run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            json = installation(installationId);
        }
        return json;
    }
}
