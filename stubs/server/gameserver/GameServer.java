// Stand-in for the game's server, which is not part of this project: one small HTTPS server on port
// 443 that answers every action the app calls (/mobilapp/api/index2.php?get=...), the password-reset
// and avatar pages, placeholder images and the duel WebSocket (/duello), from seed.json and from
// what the app sends. The app reaches it through the JVM hosts file and trust store (see README).
package gameserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Routes every HTTPS request by path to a handler over in-memory state (users, plays, stories,
 * matchmaking room, duel scores); nothing is written back to the seed file, so all changes end
 * when the process stops.
 */
public class GameServer extends Dispatcher {
    static final String BASE = "https://quizapp.example";
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final DateTimeFormatter LOGIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Each row is {hours back, plays needed in that window, points paid}; action testgorevN uses
     * row N-1, so testgorev2 asks for 250 plays within the last 6 hours and pays 5000 points.
     */
    static final int[][] MISSIONS = {{2, 100, 5000}, {6, 250, 5000}, {12, 500, 10000}, {24, 1000, 10000}, {24, 2000, 20}};

    static class User {
        int id, point, joker, avatar, premium;
        String email, password, username, yas, dt = "", cinsiyet = "", ban, iban = "null", isimsoyisim = "null", apicode;
        /**
         * Starts a day in the past so a seeded user is left out of the online list until it makes
         * a call with its apicode.
         */
        LocalDateTime lastSeen = LocalDateTime.now().minusDays(1);
        final List<Play> plays = new ArrayList<>();
        /**
         * Holds keys of action name plus the day (dd.MM.yyyy), so a once-a-day reward is refused
         * on a second claim the same day and allowed again the next day.
         */
        final Set<String> claimed = new LinkedHashSet<>();
    }

    static class Play {
        int id, testid, ds, ys;
        String title, answers;
        LocalDateTime at;
    }

    static class Story {
        int id, minutesAgo;
        String username;
        byte[] image;
        LocalDateTime at;
    }

    /**
     * Filled only by login, so a user who never logged in has no apicode and every apicode-bound
     * action answers 404 for them.
     */
    final Map<String, User> byApicode = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<Integer, String> categories = new LinkedHashMap<>();
    final Map<String, JSONArray> questions = new HashMap<>();
    final List<JSONArray> allQuestions = new ArrayList<>();
    final List<Story> stories = new ArrayList<>();
    /**
     * Keeps join order and holds a user at most once, however often that user enters the
     * matchmaking page.
     */
    final Set<User> room = new LinkedHashSet<>();
    final JSONObject seed;
    final Random random = new Random();
    final Duel duel = new Duel(this);
    final List<String> resets = new ArrayList<>();
    /**
     * Shared counter: registration takes the value and then increments, while plays and stories
     * increment first, so ids never repeat across the three.
     */
    int nextId = 1000;

    /**
     * Reads the seed in order; a missing required key or wrong type throws JSONException and no
     * server is built, while ban is optional and stays null.
     */
    public GameServer(JSONObject seed) throws JSONException {
        this.seed = seed;
        JSONArray c = seed.getJSONArray("categories");
        for (int i = 0; i < c.length(); i++) {
            categories.put(c.getJSONArray(i).getInt(0), c.getJSONArray(i).getString(1));
        }
        JSONArray u = seed.getJSONArray("users");
        for (int i = 0; i < u.length(); i++) {
            JSONObject o = u.getJSONObject(i);
            User user = new User();
            user.id = o.getInt("id");
            user.email = o.getString("email");
            user.password = o.getString("password");
            user.username = o.getString("username");
            user.yas = o.getString("yas");
            user.point = o.getInt("point");
            user.joker = o.getInt("joker");
            user.avatar = o.getInt("avatar");
            user.premium = o.getInt("premium");
            user.ban = o.optString("ban", null);
            // Each seeded play has testid 41, one right and no wrong answers and the current time,
            // so it counts toward missions and today's totals like a real play.
            for (int p = 0; p < o.getInt("playsToday"); p++) {
                record(user, 41, 1, 0, "");
            }
            users.add(user);
        }
        JSONArray q = seed.getJSONArray("questions");
        for (int i = 0; i < q.length(); i++) {
            JSONArray row = q.getJSONArray(i);
            // Prepends a 1-based id, giving [id, category, question, option1..option4, answer];
            // seed row 0 ["3","Q",...] becomes ["1","3","Q",...], filed under category "3" and
            // reachable at allQuestions index 0.
            JSONArray withId = new JSONArray().put(String.valueOf(i + 1));
            for (int k = 0; k < row.length(); k++) withId.put(row.get(k));
            allQuestions.add(withId);
            questions.computeIfAbsent(row.getString(0), k -> new JSONArray()).put(withId);
        }
        JSONArray s = seed.getJSONArray("stories");
        for (int i = 0; i < s.length(); i++) {
            Story story = new Story();
            story.id = i + 1;
            story.username = s.getJSONObject(i).getString("username");
            // Story times are fixed relative to start-up, so the age shown by storyList grows
            // while the server runs.
            story.at = LocalDateTime.now().minusMinutes(s.getJSONObject(i).getInt("minutesAgo"));
            stories.add(story);
        }
    }

    /** Starts the stand-in on 127.0.0.1:port with the key store that the build made. */
    public static MockWebServer start(int port) throws Exception {
        // System properties stub.keystore and stub.seed override the default paths, which are
        // relative to the working directory.
        String keystore = System.getProperty("stub.keystore", "target/stub-tls/server.p12");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        // No trust managers or random source are passed, so the platform defaults are used for
        // them.
        ssl.init(kmf.getKeyManagers(), null, null);
        String seedFile = System.getProperty("stub.seed", "stubs/server/seed.json");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new GameServer(new JSONObject(new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8))));
        // false means no proxy tunnelling; clients connect to the HTTPS port directly.
        server.useHttps(ssl.getSocketFactory(), false);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443);
        System.out.println("game-server stand-in listening on 127.0.0.1:" + (args.length > 0 ? args[0] : "443"));
        // Joining the current thread never returns, which keeps the process and the server alive
        // until it is killed.
        Thread.currentThread().join();
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            // Exact paths are checked before the image prefix; any path that matches none of them
            // gets 404.
            if (path.equals("/duello")) return new MockResponse().withWebSocketUpgrade(duel.listener());
            if (path.startsWith("/img/")) return image(path);
            if (path.equals("/sifirla/index.php")) return resetPage(url.queryParameter("email"));
            if (path.equals("/avatar/index.php")) return avatarPage(url);
            if (path.equals("/mobilapp/api/index2.php")) return api(url, request);
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500).setBody(e.toString());
        }
        return new MockResponse().setResponseCode(404);
    }

    MockResponse api(HttpUrl url, RecordedRequest request) throws JSONException {
        // A missing get parameter becomes the text null, which falls to the default branches and
        // ends in a 404.
        String action = String.valueOf(url.queryParameter("get"));
        // The key may arrive as apicode or apikod; apicode wins when both are present.
        String key = url.queryParameter("apicode") != null ? url.queryParameter("apicode") : url.queryParameter("apikod");
        User user = key == null ? null : byApicode.get(key);
        // Any call with a known key counts as activity for the online list, including actions that
        // do not need the key.
        if (user != null) user.lastSeen = LocalDateTime.now();
        switch (action) {
            // This first switch serves actions that need no logged-in user; only actions not
            // handled here reach the apicode check.
            case "login": {
                // The form body is parsed as a query string, which also URL-decodes it; reading it
                // consumes the recorded body.
                HttpUrl form = HttpUrl.get("https://form/?" + request.getBody().readUtf8());
                return login(form.queryParameter("email"), form.queryParameter("password"));
            }
            case "register": return register(url);
            case "kategori": return json(new JSONObject().put("kategori", categoryList()));
            case "kategorirnd": return json(new JSONObject().put("test", test(url.queryParameter("id"))));
            case "leaderboard": return json(new JSONObject().put("leaderboard", leaderboard()));
            case "hikayeler": return json(new JSONObject().put("hikayeler", storyList()));
            case "hikaye-sil": {
                List<String> ids = url.queryParameterValues("id");
                // When id repeats, the last value wins; with no id the empty string matches no
                // story and nothing is removed, but the reply is the same.
                String id = ids.isEmpty() ? "" : ids.get(ids.size() - 1);
                stories.removeIf(s -> String.valueOf(s.id).equals(id));
                return json(new JSONObject().put("sonuc", "silindi"));
            }
            case "rastgele-rakip-eslestiir": return match();
            case "cevrimici_kullanici_listesi": return json(new JSONObject().put("kullanicilar", onlines()));
            case "jokersatinal":
            case "premiumsatinal": return json(new JSONObject().put(action, offers(action)));
            default: break;
        }
        // Past this point every action needs a known apicode; an unknown or missing key gives 404
        // with body apicode.
        if (user == null) return new MockResponse().setResponseCode(404).setBody("apicode");
        switch (action) {
            case "config": return config(user);
            case "raporsoru": return text("Bildiriminiz İçin Teşekkürler");
            case "joker": return joker(user, String.valueOf(url.queryParameter("tip")));
            case "pointadd": return pointadd(user, url.queryParameter("testid"), String.valueOf(url.queryParameter("answers")));
            case "getlogs": return getlogs(user, url.queryParameter("tarih"));
            // Entering and leaving both answer the room size after the change, so the first user
            // to enter gets 1.
            case "rakip-eslestir-sayfasinaa-gir": room.add(user); return json(new JSONObject().put("oda", room.size()));
            case "rakip-eslestir-sayfasindaan-cik": room.remove(user); return json(new JSONObject().put("oda", room.size()));
            case "500joker": user.joker += 500; user.premium = 1; return text("500 Joker Hesabınıza Eklendi-" + user.joker);
            case "addiban":
                user.iban = String.valueOf(url.queryParameter("iban"));
                user.isimsoyisim = String.valueOf(url.queryParameter("isimsoyisim"));
                return text("Profil Bilgileriniz Kaydedildi");
            // The raw request body is passed on as the story image.
            case "hikaye-ekle": return addStory(user, request.getBody());
            default: return new MockResponse().setResponseCode(404).setBody("unknown action " + action);
        }
    }

    MockResponse login(String email, String password) {
        for (User u : users) {
            // E-mail matches case-insensitively and the password exactly; a null e-mail becomes
            // the text null and matches no seeded address.
            if (u.email.equalsIgnoreCase(String.valueOf(email)) && u.password.equals(password)) {
                // The apicode is made once per user and reused on later logins, so an old key
                // stays valid; 16 random bytes give 32 hex characters.
                if (u.apicode == null) {
                    byte[] b = new byte[16];
                    new SecureRandom().nextBytes(b);
                    StringBuilder hex = new StringBuilder();
                    for (byte x : b) hex.append(String.format("%02x", x));
                    u.apicode = hex.toString();
                    byApicode.put(u.apicode, u);
                }
                u.lastSeen = LocalDateTime.now();
                // Success is one hyphen-joined line: message, apicode, username, point, avatar
                // URL, joker, e-mail, yas, in that order.
                return text(String.join("-", "Başarıyla Giriş Yapıldı", u.apicode, u.username, String.valueOf(u.point),
                        avatarUrl(u), String.valueOf(u.joker), u.email, u.yas));
            }
        }
        return text("Bilgilerinizi Kontrol Ediniz");
    }

    MockResponse register(HttpUrl url) {
        // A missing parameter becomes the text null here, so the checks below see that word and
        // not an empty value.
        String username = String.valueOf(url.queryParameter("username")).trim();
        String email = String.valueOf(url.queryParameter("email")).trim();
        if (username.isEmpty() || username.contains("-")) {
            return text("Kullanıcı adı tire (-) içeremez");
        }
        // Each existing user is checked for e-mail first and then username, so the first clash
        // found decides which refusal is sent.
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) return text("Bu E-posta Adresi Zaten Kayıtlı");
            if (u.username.equalsIgnoreCase(username)) return text("Bu Kullanıcı Adı Alınmış");
        }
        User u = new User();
        // Post-increment: the first registered user gets 1000 and the counter moves on to 1001.
        u.id = nextId++;
        u.username = username;
        u.email = email;
        u.password = String.valueOf(url.queryParameter("password"));
        u.yas = String.valueOf(url.queryParameter("yas"));
        u.dt = String.valueOf(url.queryParameter("dt"));
        u.cinsiyet = String.valueOf(url.queryParameter("cinsiyet"));
        // A random avatar from 1 to 5; the avatar page can later set 6.
        u.avatar = 1 + random.nextInt(5);
        users.add(u);
        return text("Kaydınız Başarıyla Oluşturuldu");
    }

    MockResponse config(User u) throws JSONException {
        JSONObject c = new JSONObject().put("rank", rank(u)).put("username", u.username).put("point", u.point)
                .put("avatar", avatarUrl(u)).put("joker", u.joker).put("premium", u.premium)
                .put("isimsoyisim", u.isimsoyisim).put("iban", u.iban).put("instagram", "null")
                .put("bandurum", u.ban == null ? "0" : "1").put("banmesaj", u.ban == null ? "" : u.ban);
        // Answers a two-element array: the first holds the user's config in a one-element array,
        // the second the category list.
        return json(new JSONArray().put(new JSONObject().put("config", new JSONArray().put(c)))
                .put(new JSONObject().put("kategori", categoryList())));
    }

    JSONArray categoryList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Map.Entry<Integer, String> c : categories.entrySet()) {
            // The id is sent as a string and each image URL points back at this server's /img/
            // handler.
            list.put(new JSONObject().put("title", c.getValue()).put("id", String.valueOf(c.getKey()))
                    .put("img", BASE + "/img/kategori" + c.getKey() + ".png"));
        }
        return list;
    }

    JSONArray test(String categoryId) throws JSONException {
        // A null id becomes null and, like any unknown category, gives an empty list, so the test
        // is empty.
        JSONArray rows = questions.getOrDefault(String.valueOf(categoryId), new JSONArray());
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) order.add(i);
        Collections.shuffle(order, random);
        JSONArray test = new JSONArray();
        for (int i : order) {
            JSONArray q = rows.getJSONArray(i);
            // Indexes follow the rows built in the constructor: 0 id, 2 question text (wrapped in
            // a paragraph tag), 3 to 6 options, 7 answer.
            test.put(new JSONObject().put("id", q.getString(0)).put("question", "<p>" + q.getString(2) + "</p>")
                    .put("option1", q.getString(3)).put("option2", q.getString(4)).put("option3", q.getString(5))
                    .put("option4", q.getString(6)).put("answer", q.getString(7)).put("reklam", "0"));
        }
        return test;
    }

    MockResponse joker(User u, String tip) {
        // Using a joker never takes the count below zero; at zero the reply still reports success
        // with 0.
        if (tip.equals("sorujoker")) {
            if (u.joker > 0) u.joker--;
            return text("Joker Kullanıldı-" + u.joker);
        }
        String today = LocalDateTime.now().format(DAY);
        if (tip.equals("gunlukbonus") || tip.equals("reklam")) {
            // The daily bonus is paid once per day through claimed, while reklam has no limit and
            // pays one joker on every call.
            if (tip.equals("gunlukbonus") && !u.claimed.add(tip + today)) {
                return text("Günlük Bonusunuzu Bugün Aldınız-" + u.joker);
            }
            u.joker++;
            return text("1 Joker Kazandınız-" + u.joker);
        }
        if (tip.startsWith("testgorev")) {
            // Takes the number after testgorev; testgorev0 or a number past the table gives 404.
            int n = Integer.parseInt(tip.substring(9)) - 1;
            if (n < 0 || n >= MISSIONS.length) return new MockResponse().setResponseCode(404);
            LocalDateTime since = LocalDateTime.now().minusHours(MISSIONS[n][0]);
            // Counts plays, seeded ones included, newer than the window's start; a play exactly on
            // the boundary is left out.
            long count = u.plays.stream().filter(p -> p.at.isAfter(since)).count();
            if (count < MISSIONS[n][1]) return text("Görev Henüz Tamamlanmadı");
            // The claim is recorded only after the count passes, so asking too early does not use
            // up the day's reward.
            if (!u.claimed.add(tip + today)) return text("Bu Görevin Ödülünü Bugün Aldınız");
            u.point += MISSIONS[n][2];
            return text(MISSIONS[n][2] + " Puan Kazandınız, Joker-" + u.joker);
        }
        return new MockResponse().setResponseCode(404);
    }

    /**
     * answers is a comma list of questionId-choice pairs with 1-based global ids; if question 1's
     * answer is a and question 2's is c, 1-a,2-b gives ds 1, ys 1 and 50 points, and pairs not of
     * two parts or with an id outside the list are skipped.
     */
    MockResponse pointadd(User u, String testid, String answers) throws JSONException {
        int ds = 0, ys = 0;
        for (String pair : answers.split(",")) {
            String[] p = pair.split("-");
            if (p.length != 2) continue;
            int index = Integer.parseInt(p[0]) - 1;
            if (index < 0 || index >= allQuestions.size()) continue;
            if (allQuestions.get(index).getString(7).equals(p[1])) ds++; else ys++;
        }
        u.point += ds * 50;
        // The play is stored before the totals below are summed, so tds, tys and gby include this
        // test.
        record(u, Integer.parseInt(String.valueOf(testid)), ds, ys, answers);
        int tds = 0, tys = 0;
        for (Play p : u.plays) {
            tds += p.ds;
            tys += p.ys;
        }
        String today = LocalDateTime.now().format(DAY);
        // gby counts today's plays by calendar day, seeded plays included.
        long todayCount = u.plays.stream().filter(p -> p.at.format(DAY).equals(today)).count();
        JSONObject r = new JSONObject().put("point", u.point).put("joker", u.joker).put("cs", ds).put("ss", ys)
                .put("bc", ds * 50).put("tds", tds).put("tys", tys).put("gby", todayCount);
        return json(new JSONObject().put("result", new JSONArray().put(r)));
    }

    void record(User u, int testid, int ds, int ys, String answers) {
        Play p = new Play();
        // Pre-increment, so a play never takes the value the next registration would use.
        p.id = ++nextId;
        p.testid = testid;
        // The title comes from the category with the same number as testid, or Test followed by
        // the number when there is none.
        p.title = categories.getOrDefault(testid, "Test " + testid);
        p.ds = ds;
        p.ys = ys;
        p.answers = answers;
        p.at = LocalDateTime.now();
        u.plays.add(p);
    }

    MockResponse getlogs(User u, String tarih) throws JSONException {
        JSONObject logs = new JSONObject();
        int i = 0;
        for (Play p : u.plays) {
            // Only plays whose day, in dd.MM.yyyy, equals tarih are listed, keyed 0, 1, 2 in play
            // order; status is 0 when none match.
            if (!p.at.format(DAY).equals(tarih)) continue;
            logs.put(String.valueOf(i++), new JSONObject().put("test_adi", p.title).put("ds", p.ds).put("ys", p.ys)
                    .put("tarih", tarih).put("id", p.id).put("testid", p.testid).put("saat", p.at.format(TIME))
                    .put("answers", p.answers).put("apicode", u.apicode));
        }
        return json(logs.put("status", i == 0 ? "0" : "1"));
    }

    List<User> ranked() {
        List<User> list = new ArrayList<>(users);
        // Highest points first; List.sort is stable, so equal points keep the users list order.
        list.sort((a, b) -> b.point - a.point);
        return list;
    }

    int rank(User u) {
        // Position in the ranking, starting at 1 for the top user.
        return ranked().indexOf(u) + 1;
    }

    JSONArray leaderboard() throws JSONException {
        JSONArray list = new JSONArray();
        List<User> ranked = ranked();
        for (int i = 0; i < ranked.size(); i++) {
            User u = ranked.get(i);
            list.put(new JSONObject().put("f1", i + 1).put("f2", u.username).put("f3", avatarUrl(u)).put("f4", u.point));
        }
        return list;
    }

    JSONArray storyList() throws JSONException {
        JSONArray list = new JSONArray();
        for (Story s : stories) {
            // The owner is found by username; with no such user the avatar is sent as an empty
            // string.
            User owner = users.stream().filter(u -> u.username.equals(s.username)).findFirst().orElse(null);
            long minutes = java.time.Duration.between(s.at, LocalDateTime.now()).toMinutes();
            list.put(new JSONObject().put("id", String.valueOf(s.id)).put("dosya", BASE + "/img/hikaye" + s.id + ".png")
                    .put("gecenSure", minutes < 60 ? minutes + " dk önce" : minutes / 60 + " saat önce")
                    .put("username", s.username).put("avatar", owner == null ? "" : avatarUrl(owner)));
        }
        return list;
    }

    MockResponse addStory(User u, Buffer body) throws JSONException {
        // An empty body is refused with 400; otherwise the bytes are kept as sent and served back
        // by image for this story's path.
        if (body.size() == 0) return new MockResponse().setResponseCode(400).setBody("resim yok");
        Story s = new Story();
        s.id = ++nextId;
        s.username = u.username;
        s.image = body.readByteArray();
        s.at = LocalDateTime.now();
        stories.add(s);
        return json(new JSONObject().put("id", String.valueOf(s.id)));
    }

    JSONArray onlines() throws JSONException {
        List<User> list = new ArrayList<>(users);
        // A user counts as online when last seen within the past 15 minutes.
        list.removeIf(u -> u.lastSeen.isBefore(LocalDateTime.now().minusMinutes(15)));
        JSONArray out = new JSONArray();
        for (User u : list) {
            out.put(new JSONObject().put("id", u.id).put("username", u.username).put("avatar", avatarUrl(u))
                    .put("last_login", u.lastSeen.format(LOGIN)));
        }
        return out;
    }

    /** A player from the matchmaking room, picked at random. */
    MockResponse match() throws JSONException {
        // Picks any room member at random, which can be the caller; an empty room gives 404.
        if (room.isEmpty()) return new MockResponse().setResponseCode(404).setBody("oda boş");
        User u = new ArrayList<>(room).get(random.nextInt(room.size()));
        return json(new JSONObject().put("username", u.username).put("avatar", avatarUrl(u)).put("last_login", u.lastSeen.format(LOGIN)));
    }

    JSONArray offers(String list) throws JSONException {
        // The action name selects a seed array whose rows are [googlecode, fiyat, mesaj]; ids are
        // 1-based positions.
        JSONArray rows = seed.getJSONArray(list);
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONArray r = rows.getJSONArray(i);
            out.put(new JSONObject().put("id", String.valueOf(i + 1)).put("googlecode", r.getString(0))
                    .put("fiyat", r.getString(1)).put("mesaj", r.getString(2)));
        }
        return out;
    }

    /** The reset form; a known e-mail is recorded and told that the link was sent, any other is refused. */
    MockResponse resetPage(String email) {
        String message = "";
        if (email != null) {
            // A known e-mail, trimmed and compared case-insensitively, is added to resets; with no
            // email parameter only the form is shown.
            User u = users.stream().filter(x -> x.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
            if (u != null) resets.add(u.email);
            message = u != null ? "<p>Şifre sıfırlama bağlantısı " + u.email + " adresine gönderildi.</p>"
                    : "<p>Bu e-posta adresi ile kayıtlı bir kullanıcı bulunamadı.</p>";
        }
        return html("<h1>Şifre Sıfırlama</h1>" + message + "<form method='get'><input name='email' placeholder='E-posta'>"
                + "<button>Sıfırlama bağlantısı gönder</button></form>");
    }

    /** The avatar picker: each link sets that avatar for the user of the apicode. */
    MockResponse avatarPage(HttpUrl url) {
        // A missing or unknown apicode gives 403 before any change is made.
        User u = byApicode.get(String.valueOf(url.queryParameter("apicode")));
        if (u == null) return new MockResponse().setResponseCode(403).setBody("apicode");
        String chosen = url.queryParameter("avatar");
        // The chosen number is stored as given; the page below links only avatars 1 to 6 and marks
        // the current one with a border.
        if (chosen != null) u.avatar = Integer.parseInt(chosen);
        StringBuilder page = new StringBuilder("<h1>Avatar Seç</h1>");
        for (int i = 1; i <= 6; i++) {
            page.append("<a href='/avatar/index.php?apicode=").append(u.apicode).append("&avatar=").append(i)
                    .append("'><img src='/img/avatar").append(i).append(".png'").append(i == u.avatar ? " border='3'" : "").append("></a>");
        }
        return html(page.toString());
    }

    String avatarUrl(User u) {
        return BASE + "/img/avatar" + u.avatar + ".png";
    }

    /** Story images as uploaded; any other image a plain square of a colour taken from its name. */
    MockResponse image(String path) {
        // Only uploaded stories carry bytes, so seeded stories and every other path fall through
        // to the generated square.
        for (Story s : stories) {
            if (s.image != null && path.equals("/img/hikaye" + s.id + ".png")) {
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(s.image));
            }
        }
        // The low 24 bits of the path's hash give the colour, so the same path always gets the
        // same colour.
        int rgb = path.hashCode() & 0xFFFFFF;
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(rgb)));
    }

    static byte[] png(int rgb) {
        int size = 32;
        // 32 rows of one filter byte plus 96 RGB bytes, 97 each, 3104 in all; the filter bytes
        // stay 0 from array initialization, meaning no filter.
        byte[] raw = new byte[size * (size * 3 + 1)];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Skips the row's filter byte; for y 1 and x 2 the red byte sits at 97 + 1 + 6 =
                // 104.
                int o = y * (size * 3 + 1) + 1 + x * 3;
                raw[o] = (byte) (rgb >> 16);
                raw[o + 1] = (byte) (rgb >> 8);
                raw[o + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        // A single-colour image compresses far below its raw size, so this buffer holds the whole
        // stream from one deflate call.
        byte[] buf = new byte[raw.length + 64];
        int n = deflater.deflate(buf);
        // The fixed eight-byte PNG signature that every PNG file starts with.
        Buffer out = new Buffer().write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // Width and height 32, bit depth 8, colour type 2 (RGB truecolour), then compression,
        // filter and interlace methods all 0.
        chunk(out, "IHDR", new Buffer().writeInt(size).writeInt(size).writeByte(8).writeByte(2).writeByte(0).writeByte(0).writeByte(0).readByteArray());
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, n));
        chunk(out, "IEND", new byte[0]);
        return out.readByteArray();
    }

    static void chunk(Buffer out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        // A PNG chunk is length, type, data, then a CRC computed over the type and data but not
        // the length.
        out.writeInt(data.length).writeUtf8(type).write(data).writeInt((int) crc.getValue());
    }

    static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    /**
     * Accepts a JSONObject or JSONArray and sends its compact toString form.
     */
    static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset='utf-8'></head><body>" + body + "</body></html>");
    }

    /**
     * The duel relay: initialize ties a username to its socket and answers our id; invite and accept
     * are passed between the two players; score messages count correct answers. getResult waits until
     * both players have asked, or the other one's socket has closed, then answers both from the final
     * scores with the winner's name or "Draw"; a duel is answered once.
     */
    static class Duel {
        final GameServer server;
        /**
         * sockets and names map a username and its socket both ways; scores, asked and nameById
         * are keyed by player id from idOf.
         */
        final Map<String, WebSocket> sockets = new HashMap<>();
        final Map<WebSocket, String> names = new HashMap<>();
        final Map<String, Integer> scores = new HashMap<>();
        /** Who asked for the result, by id, and the opponent's id. */
        final Map<String, String> asked = new HashMap<>();
        final Map<String, String> nameById = new HashMap<>();

        Duel(GameServer server) {
            this.server = server;
        }

        WebSocketListener listener() {
            return new WebSocketListener() {
                @Override
                public void onMessage(WebSocket socket, String text) {
                    // Takes the server's lock, the same one dispatch holds, because both sides
                    // read users and the duel maps.
                    synchronized (server) {
                        try {
                            handle(socket, new JSONObject(text));
                        } catch (JSONException e) {
                            // Text that is not JSON, or lacks a key a message needs, gets an ERROR
                            // reply and changes nothing.
                            socket.send("{\"case\":\"ERROR\"}");
                        }
                    }
                }

                @Override
                public void onClosed(WebSocket socket, int code, String reason) {
                    synchronized (server) {
                        // Acts only if this socket is still the one registered for the name, so a
                        // player who re-initialized on a new socket is not treated as gone.
                        String name = names.remove(socket);
                        if (name != null && sockets.remove(name, socket)) {
                            String id = idOf(name);
                            // Iterates over a copy because result removes entries from asked; each
                            // player waiting on this one gets an answer now.
                            for (Map.Entry<String, String> a : new ArrayList<>(asked.entrySet())) {
                                if (a.getValue().equals(id)) result(a.getKey(), id);
                            }
                        }
                    }
                }

                @Override
                public void onClosing(WebSocket socket, int code, String reason) {
                    // Answers the peer's close with a normal close and handles it as closed at
                    // once; a later onClosed for the same socket finds no name and does nothing.
                    socket.close(1000, null);
                    onClosed(socket, code, reason);
                }

                @Override
                public void onFailure(WebSocket socket, Throwable t, Response response) {
                    // A failed socket is handled like a closed one.
                    onClosed(socket, 0, "");
                }
            };
        }

        String idOf(String username) {
            for (User u : server.users) if (u.username.equals(username)) return String.valueOf(u.id);
            // Registered users use their numeric id; any other name gets g plus the absolute value
            // of its hash, so the same name always maps to the same id.
            return "g" + Math.abs(username.hashCode());
        }

        /** The open socket of the player with that id, or null. */
        WebSocket socketOf(String id) {
            return sockets.get(nameById.get(id));
        }

        void handle(WebSocket socket, JSONObject m) throws JSONException {
            // Null until this socket sends initialize; invite and accept from such a socket are
            // dropped.
            String me = names.get(socket);
            switch (m.getString("type")) {
                case "initialize":
                    me = m.getString("username");
                    names.put(socket, me);
                    sockets.put(me, socket);
                    // Records the reverse lookup so results and socketOf can turn an id back into
                    // a name.
                    nameById.put(idOf(me), me);
                    socket.send(new JSONObject().put("case", "INITIALIZED").put("player1Id", idOf(me)).toString());
                    break;
                case "invite": {
                    WebSocket to = sockets.get(m.getString("to"));
                    // Sent only when the named player is connected; otherwise the invite is
                    // dropped with no reply.
                    if (to != null && me != null) to.send(new JSONObject().put("case", "INVITE").put("player2Name", me).toString());
                    break;
                }
                case "accept": {
                    String inviter = m.getString("to");
                    WebSocket to = sockets.get(inviter);
                    if (to == null || me == null) break;
                    // Accepting starts both scores at 0 and clears any pending result requests, so
                    // each duel starts fresh.
                    scores.put(idOf(me), 0);
                    scores.put(idOf(inviter), 0);
                    asked.remove(idOf(me));
                    asked.remove(idOf(inviter));
                    to.send(new JSONObject().put("case", "ACCEPTED").put("player2Id", idOf(me)).put("player2Name", me).toString());
                    socket.send(new JSONObject().put("case", "ACCEPTED").put("player2Id", idOf(inviter)).put("player2Name", inviter).toString());
                    break;
                }
                case "increaseScore":
                    // Adds one to that id's score, starting at 1 if it has none yet.
                    scores.merge(m.getString("player1Id"), 1, Integer::sum);
                    break;
                case "getResult": {
                    String p1 = m.getString("player1Id"), p2 = m.getString("player2Id");
                    // Ignored when p1 has no score, either because no duel was accepted or because
                    // its result was already sent, so each duel is answered once.
                    if (!scores.containsKey(p1)) break;
                    asked.put(p1, p2);
                    // Answered when the opponent has already asked with p1 as its opponent, or is
                    // not connected; otherwise p1 waits in asked.
                    if (p1.equals(asked.get(p2)) || socketOf(p2) == null) result(p1, p2);
                    break;
                }
                default:
                    break;
            }
        }

        void result(String p1, String p2) {
            // Both scores are removed first, so any later getResult for this duel is ignored; with
            // scores 4 and 2 the message names p1 as winner, with 3 and 3 it is Draw.
            Integer s1 = scores.remove(p1), s2 = scores.remove(p2);
            int a = s1 == null ? 0 : s1, b = s2 == null ? 0 : s2;
            String winner = a == b ? "Draw" : nameById.get(a > b ? p1 : p2) + " kazandı";
            for (String[] pair : new String[][]{{p1, p2}, {p2, p1}}) {
                WebSocket to = socketOf(pair[0]);
                // Only a player who asked and is still connected is sent the result; the ask is
                // removed either way.
                if (asked.remove(pair[0]) == null || to == null) continue;
                try {
                    to.send(new JSONObject().put("case", "GETRESULT").put("winnerMessage", winner)
                            .put("player2Name", String.valueOf(nameById.get(pair[1]))).toString());
                } catch (JSONException e) {
                    // put only fails for a null key or a non-finite number, which these string
                    // values never are, so this is not expected to happen.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
