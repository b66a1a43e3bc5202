// Stands in for the app's REST backend at BuildConfig.ENDPOINT_URL (every GET of BrabeRoServices): a small HTTP
// server on loopback that computes each answer from a JSON data file. Dates are kept there as a day offset from
// today and a time, so the bulletin and the live list are always of today; odds are settled from final scores, a
// post's status from its bets, the success rate from the settled posts, standings from win/draw/loss and goal
// counts. Strings "/img/NAME.svg|png" in the data become image URLs on this server, which draws them.
// Data file: the one given to start(), else the system property brabero.backend.data, else the sample
// stubs/backend/sample-data.json. Answers use the app's envelope: {"success":true,"data":...}; an unknown id or
// route gets {"success":false,"status":MESSAGE,"code":404} with HTTP 200, as ApiResponse.create reads the message
// of a 2xx body with success false (a non-2xx reply would hand the whole body text on as the message).
package com.brabero.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Loads the data file once in the constructor and indexes event types, countries, leagues and
 * events by id, keeping the file's order. It sorts posts by their date-and-time text, latest
 * first. It then accepts connections on a background thread and serves each one on its own daemon
 * thread until stop() closes the socket. handle() does one of two things. For an image path it
 * draws a placeholder: a coloured circle with up to three letters as SVG, or a flat 32 by 32 PNG
 * coloured from the name's hash. For any other path it splits what follows /api/v1/ and passes it
 * to route(), which picks a builder by the first two segments and the segment count. The builders
 * share event(), oddsOf() and post(), so every answer derives scores, settled odds and post status
 * the same way, recomputed from the parsed data on each request. Any runtime failure in a route,
 * such as a bad page number or a missing key, becomes the error envelope.
 */
public final class BackendStandIn {
    private static final String API = "/api/v1/";
    private final JsonObject data;
    private final Map<String, JsonObject> types = new LinkedHashMap<>(), countries = new LinkedHashMap<>(),
            leagues = new LinkedHashMap<>(), events = new LinkedHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final ServerSocket server;

    public static BackendStandIn start(String dataFile) { return start(dataFile, 0); }

    public static BackendStandIn start(String dataFile, int port) {
        String file = dataFile != null ? dataFile : System.getProperty("brabero.backend.data");
        if (file == null) file = new File("stubs/backend/sample-data.json").exists()
                ? "stubs/backend/sample-data.json" : "../stubs/backend/sample-data.json";
        try {
            return new BackendStandIn(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendStandIn(String json, int port) throws IOException {
        data = JsonParser.parseString(json).getAsJsonObject();
        index(types, "event_types");
        index(countries, "countries");
        index(leagues, "leagues");
        index(events, "events");
        for (JsonElement p : data.getAsJsonArray("posts")) posts.add(p.getAsJsonObject());
        posts.sort(Comparator.comparing((JsonObject p) -> when(p, "'T'")).reversed());
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(() -> serve(s));
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // stopped
                }
            }
        }, "backend-stand-in").start();
    }

    private void index(Map<String, JsonObject> map, String key) {
        for (JsonElement e : data.getAsJsonArray(key)) map.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
    }

    private String host() { return "http://127.0.0.1:" + server.getLocalPort(); }

    public String url() { return host() + API; }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    public static void main(String[] args) {
        BackendStandIn s = start(args.length > 1 ? args[1] : null, args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }

    /**
     * One GET per connection, its target taken as sent: OkHttp leaves "[" and "]" of a path unencoded (the
     * bulletin's odds groups "[1]"), which the JDK's HttpServer refuses with 400 before any handler runs.
     */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line = in.readLine();
            for (String h = line; h != null && !h.isEmpty(); h = in.readLine()) ;
            String target = line.split(" ")[1].replaceFirst("\\?.*", "");
            handle(URLDecoder.decode(target.replace("+", "%2B"), "UTF-8"), s.getOutputStream());
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no request
        }
    }

    private void handle(String path, OutputStream response) throws IOException {
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/") && path.matches(".*\\.(svg|png)")) {
            String name = path.substring(5, path.lastIndexOf('.'));
            Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.75f);
            String rgb = String.format("#%06x", c.getRGB() & 0xffffff);
            if (path.endsWith(".svg")) {
                type = "image/svg+xml";
                String text = name.substring(name.lastIndexOf('-') + 1).toUpperCase();
                body = ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"64\" height=\"64\" viewBox=\"0 0 64 64\">"
                        + "<circle cx=\"32\" cy=\"32\" r=\"30\" fill=\"" + rgb + "\"/><text x=\"32\" y=\"40\" font-size=\"20\" "
                        + "font-family=\"sans-serif\" text-anchor=\"middle\" fill=\"#ffffff\">"
                        + text.substring(0, Math.min(3, text.length())) + "</text></svg>").getBytes(StandardCharsets.UTF_8);
            } else {
                type = "image/png";
                BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, c.getRGB());
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                body = out.toByteArray();
            }
        } else {
            JsonObject reply = new JsonObject();
            try {
                if (!path.startsWith(API)) throw new IllegalArgumentException("Unknown route " + path);
                reply.addProperty("success", true);
                reply.add("data", route(path.substring(API.length()).split("/")));
            } catch (RuntimeException e) {
                reply = new JsonObject();
                reply.addProperty("success", false);
                reply.addProperty("status", e.getMessage());
                reply.addProperty("code", 404);
            }
            body = reply.toString().replace("\"/img/", "\"" + host() + "/img/").getBytes(StandardCharsets.UTF_8);
        }
        response.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        response.write(body);
        response.flush();
    }

    private JsonElement route(String[] p) {
        String r = p[0] + "/" + (p.length > 1 ? p[1] : "");
        int n = p.length;
        if (r.equals("events/types") && n == 2) return list(types.values(), "id", "type_name", "available_pages");
        if (r.equals("season/current") && n == 2) return obj("season", data.get("season"));
        if (r.equals("statistics/common") && n == 2) return statistics();
        if (r.equals("events/odds-groups") && n == 3) {
            String t = find(types, p[2], "Event type").get("id").getAsString();
            return list(groups().stream().filter(g -> g.get("event_type").getAsString().equals(t))
                    .collect(Collectors.toList()), "id", "group_name");
        }
        if (r.equals("country/list") && n == 3) {
            String t = find(types, p[2], "Event type").get("id").getAsString();
            return list(countries.values().stream().filter(c -> leagues.values().stream().anyMatch(l ->
                    str(l, "country_id").equals(str(c, "id")) && str(l, "event_type").equals(t)))
                    .collect(Collectors.toList()), "id", "country_name", "country_flag");
        }
        if (r.equals("league/list") && n == 5) {
            String c = str(find(countries, p[2], "Country"), "id"), t = str(find(types, p[3], "Event type"), "id");
            return list(leagues.values().stream().filter(l -> str(l, "country_id").equals(c)
                    && str(l, "event_type").equals(t) && str(l, "season").equals(p[4])).collect(Collectors.toList()),
                    "id", "league_name", "league_type", "league_logo");
        }
        if (r.equals("league/standing") && n == 3) return standings(find(leagues, p[2], "League"));
        if (r.startsWith("feed/") && n == 3 && Arrays.asList("all", "live", "vip").contains(p[1])) return feed(p[1], Integer.parseInt(p[2]));
        if (r.equals("events/bulletin") && n == 5) return bulletin(find(types, p[2], "Event type"), p[3], p[4]);
        if (r.equals("events/live") && n == 3) return live(find(types, p[2], "Event type"));
        if (r.startsWith("events/") && n == 3 && Arrays.asList("info", "details", "lineups", "statistics", "odds").contains(p[1])) {
            JsonObject e = find(events, p[2], "Event");
            switch (p[1]) {
                case "info": return arr(event(e));
                case "details": return e.has("details") ? arr(e.get("details")) : new JsonArray();
                case "lineups": return lineups(e);
                case "statistics": return stats(e);
                default: return odds(e);
            }
        }
        throw new IllegalArgumentException("Unknown route " + String.join("/", p));
    }

    // ---- events

    private JsonObject league(JsonObject e) { return leagues.get(str(e, "league_id")); }

    private JsonObject type(JsonObject e) { return types.get(str(league(e), "event_type")); }

    /** The event's date and time in the data's day offset from today, e.g. "2020-05-03 17:00:00"; sep "'T'" gives ISO. */
    private static String when(JsonObject o, String sep) {
        return LocalDate.now().plusDays(o.get("day").getAsInt()) + sep.replace("'", "") + str(o, "time") + ":00";
    }

    private static boolean finished(JsonObject e) { return str(e, "status").contains("FT"); }

    private static boolean inPlay(JsonObject e) {
        return e.has("minute") && !str(e, "status").contains("HT") && !finished(e);
    }

    /** Home and away score: the sum of the quarters when the data has them, else its score; null before the start. */
    private static int[] score(JsonObject e, int quarters) {
        if (e.has("quarters")) {
            int[] s = new int[2];
            for (int side = 0; side < 2; side++) {
                JsonArray q = e.getAsJsonArray("quarters").get(side).getAsJsonArray();
                if (q.size() < Math.min(quarters, 2)) return null;
                for (int i = 0; i < Math.min(quarters, q.size()); i++) s[side] += q.get(i).getAsInt();
            }
            return s;
        }
        String key = quarters == 2 ? "half_time" : "score";
        return e.has(key) ? new int[]{e.getAsJsonArray(key).get(0).getAsInt(), e.getAsJsonArray(key).get(1).getAsInt()} : null;
    }

    private JsonObject event(JsonObject e) {
        JsonObject l = league(e), c = countries.get(str(l, "country_id")), teams = data.getAsJsonObject("teams");
        int[] s = score(e, 99), ht = score(e, 2);
        JsonObject o = obj("id", e.get("id"), "event_type", type(e).get("sport"), "country_name", c.get("country_name"),
                "country_flag", c.get("country_flag"), "league_id", l.get("id"), "league_name", l.get("league_name"),
                "league_type", l.get("league_type"), "league_logo", l.get("league_logo"), "status", e.get("status"),
                "live_status", inPlay(e), "current_minute", e.get("minute"),
                "half_time_score", ht == null ? null : obj("home", ht[0], "away", ht[1]),
                "event_date", when(e, " "), "home_team_score", s == null ? null : s[0], "away_team_score", s == null ? null : s[1],
                "stadium_name", e.get("stadium_name"), "referee", e.get("referee"));
        for (String side : new String[]{"home", "away"}) {
            JsonObject team = teams.getAsJsonObject(str(e, side));
            o.add(side + "_team_name", e.get(side));
            o.add(side + "_team_logo", team == null ? null : team.get("logo"));
            o.add(side + "_team_form", team == null ? null : team.get("form"));
            int reds = 0;
            if (e.has("details")) for (JsonElement d : e.getAsJsonArray("details")) {
                JsonObject dd = d.getAsJsonObject();
                if (str(dd, "team").equals(side) && str(dd, "type").equalsIgnoreCase("card")
                        && str(dd, "detail").toLowerCase().contains("red")) reds++;
            }
            o.addProperty(side + "_team_red_card_count", reds);
            if (e.has("quarters")) {
                JsonArray q = e.getAsJsonArray("quarters").get(side.equals("home") ? 0 : 1).getAsJsonArray();
                JsonObject d = obj("total", s[side.equals("home") ? 0 : 1]);
                for (int i = 0; i < q.size(); i++) d.add(i < 4 ? "quarter_" + (i + 1) : "over_time", q.get(i));
                o.add(side + "_detailed_score", d);
            }
        }
        JsonArray tabs = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tabs")) {
            String id = str(t.getAsJsonObject(), "id");
            if (id.equals("canli-bilgiler") || id.equals("kadrolar") && e.has("lineups")
                    || id.equals("istatistikler") && e.has("statistics") || id.equals("oranlar") && !oddsOf(e).isEmpty()
                    || id.equals("puan-durumu") && l.has("standings") && l.getAsJsonArray("standings").size() > 0) tabs.add(t);
        }
        o.add("existing_tabs", tabs);
        return o;
    }

    private JsonElement lineups(JsonObject e) {
        if (!e.has("lineups")) return JsonNull.INSTANCE;
        JsonObject in = e.getAsJsonObject("lineups"), out = obj("formation", in.get("formation"), "coach", in.get("coach"));
        int id = e.get("id").getAsInt() * 100;
        for (String part : new String[]{"starting_players", "substitutes"}) {
            JsonObject sides = new JsonObject();
            for (String side : new String[]{"home", "away"}) {
                JsonArray players = new JsonArray();
                for (JsonElement pl : in.getAsJsonObject(part).getAsJsonArray(side)) {
                    JsonArray a = pl.getAsJsonArray();
                    players.add(obj("player", obj("id", ++id, "pos", a.get(1), "name", a.get(2), "number", a.get(0))));
                }
                sides.add(side, players);
            }
            out.add(part, sides);
        }
        return out;
    }

    private JsonElement stats(JsonObject e) {
        if (!e.has("statistics")) return JsonNull.INSTANCE;
        JsonArray home = new JsonArray(), away = new JsonArray();
        for (JsonElement st : e.getAsJsonArray("statistics")) {
            JsonArray a = st.getAsJsonArray();
            home.add(obj("type", a.get(0), "value", a.get(1)));
            away.add(obj("type", a.get(0), "value", a.get(2)));
        }
        return obj("statistics", obj("home", home, "away", away));
    }

    // ---- odds

    private List<JsonObject> groups() {
        List<JsonObject> g = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("odds_groups")) g.add(e.getAsJsonObject());
        return g;
    }

    /** The event's odds, group by group in the data's order: each with its group, outcome, value and result. */
    private List<JsonObject> oddsOf(JsonObject e) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject odds = e.has("odds") ? e.getAsJsonObject("odds") : new JsonObject();
        int[] s = score(e, 99);
        for (JsonObject g : groups()) {
            if (!odds.has(str(g, "id"))) continue;
            JsonArray values = odds.getAsJsonArray(str(g, "id")), outcomes = g.getAsJsonArray("outcomes");
            for (int i = 0; i < values.size(); i++) {
                String pick = outcomes.get(i).getAsString();
                list.add(obj("group", g, "id", e.get("id").getAsInt() * 100 + list.size() + 1, "odds_desc", pick,
                        "odds_group_desc", g.get("line"), "odds_value", values.get(i), "status", !finished(e),
                        "winning_status", finished(e) && s != null ? settle(pick, g, s[0], s[1]) : null));
            }
        }
        return list;
    }

    private static String settle(String pick, JsonObject group, int h, int a) {
        double line = group.has("line") ? group.get("line").getAsDouble() : 0;
        switch (pick) {
            case "1": return h > a ? "W" : "L";
            case "X": return h == a ? "W" : "L";
            case "2": return a > h ? "W" : "L";
            case "Üst": return h + a > line ? "W" : "L";
            case "Alt": return h + a < line ? "W" : "L";
            case "Var": return h > 0 && a > 0 ? "W" : "L";
            case "Yok": return h > 0 && a > 0 ? "L" : "W";
            default: return null;
        }
    }

    private JsonArray odds(JsonObject e) {
        Map<String, JsonObject> byGroup = new LinkedHashMap<>();
        for (JsonObject odd : oddsOf(e)) {
            JsonObject g = odd.getAsJsonObject("group");
            byGroup.computeIfAbsent(str(g, "id"), k -> obj("group_name", g.get("group_name"), "short_code", g.get("short_code"),
                    "odds", new JsonArray())).getAsJsonArray("odds").add(obj("id", odd.get("id"), "odds_desc", odd.get("odds_desc"),
                    "odds_group_desc", odd.get("odds_group_desc"), "odds_value", odd.get("odds_value").getAsString(),
                    "winning_status", odd.get("winning_status"), "status", odd.get("status")));
        }
        return list(byGroup.values());
    }

    // ---- bulletin and live list

    /** Events of a type that pass the filter, grouped by league in the data's order, events by time. */
    private JsonArray byLeague(JsonObject type, Predicate<JsonObject> filter,
                               Function<JsonObject, JsonObject> item) {
        JsonArray out = new JsonArray();
        for (JsonObject l : leagues.values()) {
            List<JsonObject> es = events.values().stream().filter(e -> str(e, "league_id").equals(str(l, "id"))
                    && str(l, "event_type").equals(str(type, "id")) && filter.test(e))
                    .sorted(Comparator.comparing((JsonObject e) -> when(e, " "))).collect(Collectors.toList());
            if (es.isEmpty()) continue;
            JsonObject group = pick(event(es.get(0)), "country_name", "country_flag", "league_name", "league_type", "event_date");
            group.add("events", list(es.stream().map(item).collect(Collectors.toList())));
            out.add(group);
        }
        return out;
    }

    private JsonArray bulletin(JsonObject type, String date, String oddsGroups) {
        List<String> wanted = Arrays.asList(oddsGroups.replaceAll("[^0-9,]", "").split(","));
        return byLeague(type, e -> when(e, " ").startsWith(date + " "), e -> {
            JsonObject b = pick(event(e), "id", "event_type", "home_team_name", "home_team_logo", "away_team_name",
                    "away_team_logo", "country_name", "country_flag", "league_name", "league_type", "league_logo", "event_date");
            List<JsonObject> all = oddsOf(e);
            b.addProperty("total_odds", all.size());
            b.add("event_odds", list(all.stream().filter(o -> wanted.contains(str(o.getAsJsonObject("group"), "id")))
                    .map(o -> obj("group_name", o.getAsJsonObject("group").get("group_name"), "odds_group_desc", o.get("odds_group_desc"),
                            "odds_desc", o.get("odds_desc"), "odds_value", o.get("odds_value"), "odds_status", o.get("status")))
                    .collect(Collectors.toList())));
            return b;
        });
    }

    private JsonArray live(JsonObject type) {
        return byLeague(type, e -> e.get("day").getAsInt() == 0 && !str(e, "status").equals("NS"), this::event);
    }

    // ---- standings

    private JsonArray standings(JsonObject league) {
        JsonArray rows = league.has("standings") ? league.getAsJsonArray("standings") : new JsonArray();
        if (rows.size() == 0) throw new IllegalArgumentException("No standings for league " + str(league, "id"));
        JsonArray points = types.get(str(league, "event_type")).getAsJsonArray("points");
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonElement r : rows) {
            JsonObject row = r.getAsJsonObject();
            int[] t = new int[5];
            JsonObject o = obj("team_name", row.get("team"), "rank_desc", row.get("rank_desc"),
                    "group_desc", row.has("group") ? row.get("group") : league.get("league_name"));
            for (String side : new String[]{"home", "away"}) {
                JsonArray a = row.getAsJsonArray(side);
                for (int i = 0; i < 5; i++) t[i] += a.get(i).getAsInt();
                o.add(side, record(a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt(), a.get(3).getAsInt(), a.get(4).getAsInt()));
            }
            o.add("total", record(t[0], t[1], t[2], t[3], t[4]));
            o.addProperty("goals_diff", t[3] - t[4]);
            o.addProperty("total_point", t[0] * points.get(0).getAsInt() + t[1] * points.get(1).getAsInt() + t[2] * points.get(2).getAsInt());
            groups.computeIfAbsent(str(o, "group_desc"), k -> new ArrayList<>()).add(o);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            g.getValue().sort(Comparator.comparing((JsonObject o) -> o.get("total_point").getAsInt())
                    .thenComparing(o -> o.get("goals_diff").getAsInt())
                    .thenComparing(o -> o.getAsJsonObject("total").getAsJsonObject("goals").get("for").getAsInt()).reversed());
            for (int i = 0; i < g.getValue().size(); i++) g.getValue().get(i).addProperty("rank", i + 1);
            out.add(obj("league_name", g.getKey(), "teams", list(g.getValue())));
        }
        return out;
    }

    private static JsonObject record(int win, int draw, int lose, int forGoals, int against) {
        return obj("win", win, "draw", draw, "lose", lose, "played", win + draw + lose, "goals", obj("for", forGoals, "against", against));
    }

    // ---- feed and statistics

    private JsonObject post(JsonObject p) {
        JsonArray bets = new JsonArray();
        boolean live = false, lost = false, open = false;
        for (JsonElement b : p.getAsJsonArray("bets")) {
            JsonObject bet = b.getAsJsonObject(), e = find(events, str(bet, "event"), "Event");
            JsonObject odd = oddsOf(e).stream().filter(o -> str(o.getAsJsonObject("group"), "id").equals(str(bet, "group"))
                    && str(o, "odds_desc").equals(str(bet, "pick"))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No odds " + bet + " in the data"));
            JsonObject f = pick(event(e), "id", "home_team_score", "away_team_score", "country_name", "country_flag",
                    "league_name", "league_type", "league_logo", "home_team_name", "home_team_logo", "away_team_name",
                    "away_team_logo", "live_status", "current_minute");
            f.add("event_status", e.get("status"));
            f.addProperty("event_date", when(e, "'T'"));
            f.add("group_name", odd.getAsJsonObject("group").get("group_name"));
            for (String k : new String[]{"odds_group_desc", "odds_desc", "odds_value", "winning_status"}) if (odd.has(k)) f.add(k, odd.get(k));
            f.add("odds_status", odd.get("status"));
            f.addProperty("is_live_bet", bet.has("at"));
            if (bet.has("at")) {
                JsonArray at = bet.getAsJsonArray("at");
                f.add("event_info", obj("id", e.get("id"), "current_minute", at.get(0), "home_team_score", at.get(1), "away_team_score", at.get(2)));
            }
            bets.add(f);
            live |= bet.has("at");
            lost |= "L".equals(str(odd, "winning_status"));
            open |= !"W".equals(str(odd, "winning_status"));
        }
        return obj("username", p.get("username"), "profile_photo", p.get("profile_photo"), "feed_type", live ? "live" : "prematch",
                "is_vip", p.get("is_vip"), "feed_comment", p.get("feed_comment"), "created_at", when(p, "'T'"),
                "feed_status", lost ? "L" : open ? null : "W", "stake", p.get("stake"), "feed_bets", bets);
    }

    private JsonArray feed(String kind, int page) {
        int size = data.get("page_size").getAsInt();
        List<JsonObject> all = posts.stream().map(this::post).filter(p -> kind.equals("all")
                || kind.equals("live") && str(p, "feed_type").equals("live")
                || kind.equals("vip") && p.get("is_vip").getAsBoolean()).collect(Collectors.toList());
        int from = Math.max(0, (page - 1) * size);
        return list(page < 1 || from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size)));
    }

    private JsonObject statistics() {
        int won = 0, settled = 0;
        for (JsonObject p : posts) {
            String s = str(post(p), "feed_status");
            if (s != null) settled++;
            if ("W".equals(s)) won++;
        }
        return obj("success_rate", settled == 0 ? 0.0 : (double) won / settled);
    }

    // ---- JSON helpers

    private static JsonObject find(Map<String, JsonObject> map, String id, String what) {
        JsonObject o = map.get(id);
        if (o == null) throw new IllegalArgumentException(what + " " + id + " not found");
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    /** An object of the given keys and values; null and missing values are left out. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (!json(kv[i + 1]).isJsonNull()) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static JsonArray list(Iterable<JsonObject> items, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(keys.length == 0 ? o : pick(o, keys));
        return a;
    }

    private static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }
}
