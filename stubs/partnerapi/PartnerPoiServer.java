// Stand-in for the partner (MHM) POI API, a server that can't be had here: a small HTTP server on
// 127.0.0.1 that answers GET /api/v3/aroundme2?latitude&longitude&radius from its own JSON data
// file (a list of POIs) with the POIs lying within radius metres of the point.
package partnerapi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PartnerPoiServer {

  private static final double EARTH_RADIUS_M = 6371000;

  private final JsonAdapter<List> json = new Moshi.Builder().build().adapter(List.class);
  private final HttpServer server;
  private final File data;

  public PartnerPoiServer(File data) throws IOException {
    this.data = data;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/api/v3/aroundme2", this::handle);
    server.start();
  }

  /** The base URL to give the app's "eldf.api.url" setting. */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    String body;
    try {
      Map<String, String> query = new HashMap<>();
      for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
        String[] keyValue = pair.split("=", 2);
        query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
      }
      double latitude = Double.parseDouble(query.get("latitude"));
      double longitude = Double.parseDouble(query.get("longitude"));
      double radius = Double.parseDouble(query.get("radius"));
      body = json.toJson(around(latitude, longitude, radius));
    } catch (NullPointerException | NumberFormatException e) {
      status = 400;
      body = "{\"error\":\"latitude, longitude and radius are needed\"}";
    } catch (IOException e) {
      status = 500;
      body = "{\"error\":\"no data\"}";
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private List<Object> around(double latitude, double longitude, double radius) throws IOException {
    List<?> pois = json.fromJson(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
    List<Object> near = new ArrayList<>();
    for (Object poi : pois) {
      Map<?, ?> fields = (Map<?, ?>) poi;
      double lat = ((Number) fields.get("lat")).doubleValue();
      double lon = ((Number) fields.get("lon")).doubleValue();
      if (distance(latitude, longitude, lat, lon) <= radius) {
        near.add(poi);
      }
    }
    return near;
  }

  /** Great-circle distance in metres (haversine). */
  static double distance(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
  }
}
