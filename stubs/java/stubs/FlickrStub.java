/*
 * Flickr stand-in (replaces Flickr's REST endpoint and photo servers): an HTTP server on loopback
 * serving photo sets from a folder, <folder>/<photoset_id>/<image files> sorted by name.
 * /services/rest answers flickr.photosets.getPhotos and flickr.people.getPublicPhotos (all sets)
 * pages in Flickr's JSON shape, and Flickr's "fail" answer for an unknown set or method. A photo
 * is id = file name, secret = its extension, server = its set, farm = 1; its bytes are served at
 * getPhotoUrlPattern()'s path. Run alone: java stubs.FlickrStub <port> <folder>
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlickrStub {

    private final HttpServer server;
    private final File folder;

    public FlickrStub(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/services/rest", this::rest);
        server.createContext("/", this::image);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getEndpoint() {
        return "http://127.0.0.1:" + getPort();
    }

    public String getPhotoUrlPattern() {
        return getEndpoint() + "/farm%1$s/%2$s/%3$s_%4$s.jpg";
    }

    public void stop() {
        server.stop(1);
    }

    private void rest(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        // No api_key is checked, so any key or none gets an answer, where Flickr fails with code
        // 100.
        String method = query.get("method");
        String setId = query.getOrDefault("photoset_id", "");
        boolean people = "flickr.people.getPublicPhotos".equals(method);
        List<File> files = new ArrayList<>();
        // user_id is ignored and every set's photos come back, where Flickr lists only that user's
        // public photos.
        if (people) {
            for (File set : sorted(folder.listFiles(File::isDirectory))) {
                files.addAll(sorted(set.listFiles(File::isFile)));
            }
        } else if (!"flickr.photosets.getPhotos".equals(method)) {
            send(exchange, "{\"stat\":\"fail\",\"code\":112,\"message\":\"Method not found\"}");
            return;
        } else if (setId.isEmpty() || !new File(folder, setId).isDirectory()) {
            send(exchange, "{\"stat\":\"fail\",\"code\":1,\"message\":\"Photoset not found\"}");
            return;
        } else {
            files.addAll(sorted(new File(folder, setId).listFiles(File::isFile)));
        }
        // Both methods default to 100 with no cap, where Flickr's photosets.getPhotos defaults to
        // 500 and caps per_page at 500.
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "100"));
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int total = files.size();
        StringBuilder photos = new StringBuilder();
        for (File file : files.subList(Math.min((page - 1) * perPage, total), Math.min(page * perPage, total))) {
            String[] name = file.getName().split("\\.", 2);
            photos.append(photos.length() == 0 ? "" : ",").append(String.format(
                    "{\"id\":\"%s\",\"secret\":\"%s\",\"server\":\"%s\",\"farm\":1,\"title\":\"%s\"}",
                    name[0], name[1], file.getParentFile().getName(), name[0]));
        }
        send(exchange, String.format(
                "{\"%s\":{\"page\":%d,\"pages\":%d,\"perpage\":%d,\"total\":%d,\"photo\":[%s]},\"stat\":\"ok\"}",
                people ? "photos" : "photoset", page, (total + perPage - 1) / perPage, perPage, total, photos));
    }

    /** /farm{farm}/{server}/{id}_{secret}.jpg: the file {id}.{secret} of set {server}. */
    private void image(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String name = path[path.length - 1].replaceAll("_([^_]*)\\.jpg$", ".$1");
        File file = new File(new File(folder, path.length == 4 ? path[2] : ""), name);
        if (path.length != 4 || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<File> sorted(File[] files) {
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        list.sort((a, b) -> a.getName().compareTo(b.getName()));
        return list;
    }

    /**
     * Always bare JSON, whatever format or nojsoncallback ask for, where Flickr answers XML by
     * default and wraps JSON in jsonFlickrApi(...) unless nojsoncallback=1.
     */
    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        FlickrStub stub = new FlickrStub(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("flickr_endpoint=" + stub.getEndpoint() + "\nflickr_photo_url=" + stub.getPhotoUrlPattern());
    }
}
