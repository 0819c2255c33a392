// Stand-in for the user server: a small HTTP server on a loopback port. Users by token come from
// a JSON file ({"token": {"nickname", "avatar", "createTime", "vipEndTime"}}) read at its start.
//   GET /user/info?token=T  {"code":1,"time":"<server seconds>","data":{"vip":{...}}}, or code 401
//   GET /user/sign?token=T  the sign-in of the day: code 1 the first time a day, else code 0
package userserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public final class UserServer {
    private final JsonObject users;
    private final Map<String, LocalDate> signed = new HashMap<>();
    public final HttpServer server;

    public UserServer(String usersFile, int port) throws IOException {
        users = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(usersFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/", this::handle);
        server.start();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String token = query != null && query.startsWith("token=") ? query.substring(6) : "";
        JsonObject answer = new JsonObject();
        if (!users.has(token)) {
            answer.addProperty("code", 401);
            answer.addProperty("msg", "登录已经过期，请重新登录");
        } else if (exchange.getRequestURI().getPath().equals("/user/sign")) {
            boolean first = !LocalDate.now().equals(signed.put(token, LocalDate.now()));
            answer.addProperty("code", first ? 1 : 0);
            answer.addProperty("msg", first ? "签到成功" : "今天已经签到过了");
        } else {
            JsonObject data = new JsonObject();
            data.add("vip", users.get(token));
            answer.addProperty("code", 1);
            answer.addProperty("time", Long.toString(System.currentTimeMillis() / 1000));
            answer.add("data", data);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        UserServer userServer = new UserServer(args[0], Integer.parseInt(args[1]));
        System.out.println("user server on http://127.0.0.1:" + userServer.server.getAddress().getPort());
    }
}
