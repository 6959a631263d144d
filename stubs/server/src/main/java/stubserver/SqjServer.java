/*
 * Stand-in for the app's server, which can't be had here: the HTTP API at the paths of
 * com.ixvanor.sqj.http.api.API (answers in the HttpData form {"code","message","data"}) and the chat
 * WebSocket at /ws, both on one port of 127.0.0.1. NanoHTTPD/NanoWSD carry HTTP and WebSocket; the
 * seed data comes from seed.json beside this class; all state is in memory.
 * Start: main (port argument, default 8090) or SqjServer.launch(port) in a test (0 = a free port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.scale.AWTUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.imageio.ImageIO;

public final class SqjServer extends NanoWSD {

    public static final int DEFAULT_PORT = 8090;
    private static final Gson GSON = new Gson();

    // ---------------------------------------------------------------- seed and state
    static final class User {
        long userId;
        String account, userName, userNickName, userAvatarUrl, realName, cardNumber;
        int userType, userResidentCertStatus;
        boolean patrolAccountFlag;
        long zoneId, zoneRegionId;
        Map<String, String> profile = new HashMap<>();
    }

    static final class Notice {
        long noticeId, userId;
        String noticeContent, createdAt;
    }

    static final class Group {
        long groupId, owner;
        String name, avatar, introduce;
        boolean room;
        List<Long> members = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        Map<Long, String> nickNames = new HashMap<>();
        Set<Long> quiet = new LinkedHashSet<>();
    }

    static final class Place {
        long key;
        String value, parent;
    }

    static final class Seed {
        List<User> users;
        List<long[]> friends;
        List<Group> groups;
        List<JsonObject> areas, news;
        List<Place> streets, communities, regions;
        JsonArray reportTypes;
    }

    static final class Stored {
        byte[] bytes;
        String name, ext, mime;
    }

    static final class Conv {
        boolean visible, hasAt;
        int unread;
        long clearedAt;
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(User me, JsonObject body, Map<String, String> files, IHTTPSession session) throws Exception;
    }

    /** A handler's data together with its own message. */
    static final class Res {
        final Object data;
        final String message;

        Res(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private final Seed seed;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Group> groups = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, Map<Long, String>> friends = new HashMap<>();
    private final Map<Long, Set<Long>> blocks = new HashMap<>();
    private final Set<String> applies = new LinkedHashSet<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final Map<String, JsonObject> links = new HashMap<>();
    private final Map<String, List<JsonObject>> sessions = new HashMap<>();
    private final Map<String, JsonObject> messages = new HashMap<>();
    private final Set<String> withdrawn = new LinkedHashSet<>();
    private final Map<Long, Map<String, Conv>> convs = new HashMap<>();
    private final Map<Long, Set<Ws>> sockets = new HashMap<>();
    private final Map<Long, List<String>> pushed = new HashMap<>();
    private final Map<Long, List<String>> missed = new HashMap<>();
    private final Map<Long, String> pushTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> open = new LinkedHashSet<>();
    private final Random random = new Random();
    private long lastTime, nextId = 1000;

    public SqjServer(int port) throws IOException {
        super("127.0.0.1", port);
        try (InputStream in = SqjServer.class.getResourceAsStream("seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        for (User u : seed.users) users.put(u.userId, u);
        for (Group g : seed.groups) groups.put(g.groupId, g);
        for (long[] f : seed.friends) {
            friendsOf(f[0]).put(f[1], "");
            friendsOf(f[1]).put(f[0], "");
        }
        routes();
    }

    public static SqjServer launch(int port) throws IOException {
        SqjServer server = new SqjServer(port);
        server.start(0, true);
        return server;
    }

    public static void main(String[] args) throws Exception {
        SqjServer server = launch(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("server_url " + server.baseUrl() + "  socket_url ws://127.0.0.1:" + server.getListeningPort() + "/ws");
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    // ---------------------------------------------------------------- hooks for tests ("another user")

    /** Signs in a seed account as the sign-in path does; null for an unknown account. */
    public synchronized String signIn(String account) {
        User u = byAccount(account);
        if (u == null) return null;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.userId);
        return token;
    }

    /** Runs a WebSocket frame as if the token's user had sent it. */
    public synchronized void command(String token, String frame) {
        Long me = tokens.get(token);
        if (me != null) onFrame(me, frame);
    }

    /** Every frame the server pushed to a user so far, connected or not. */
    public synchronized List<String> framesTo(long userId) {
        return new ArrayList<>(pushed.getOrDefault(userId, Collections.emptyList()));
    }

    /** Whether a user has a socket open. */
    public synchronized boolean online(long userId) {
        return !sockets.getOrDefault(userId, Collections.emptySet()).isEmpty();
    }

    /** The stored messages of a session, oldest first, as a JSON array. */
    public synchronized String history(String sessionId) {
        return GSON.toJson(sessions.getOrDefault(sessionId, Collections.emptyList()));
    }

    /** The push client id bound for a user, null before one is bound. */
    public synchronized String pushToken(long userId) {
        return pushTokens.get(userId);
    }

    /** The last verification code issued for a phone. */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    // ---------------------------------------------------------------- HTTP

    @Override
    public Response serve(IHTTPSession session) {
        boolean known;
        synchronized (this) {
            known = tokens.containsKey(session.getHeaders().get("authorization"));
        }
        if (isWebsocketRequested(session) && !session.getUri().equals("/ws")) {
            return json(Response.Status.NOT_FOUND, envelope(404, "没有这个接口", null));
        }
        if (isWebsocketRequested(session) && !known) {
            return json(Response.Status.UNAUTHORIZED, envelope(401, "未登录", null));
        }
        return super.serve(session);
    }

    @Override
    protected Response serveHttp(IHTTPSession session) {
        String path = session.getUri().replaceAll("^/+", "");
        try {
            if (session.getMethod() == Method.GET && path.startsWith("files/")) return file(path.substring(6));
            if (session.getMethod() == Method.GET && path.startsWith("avatar/")) return avatar(path.substring(7));
            if (session.getMethod() == Method.GET && path.startsWith("news/")) return newsPage(path.substring(5));
            Handler h = handlers.get(path);
            if (h == null) return json(Response.Status.NOT_FOUND, envelope(404, "没有这个接口: " + path, null));
            Map<String, String> parts = new HashMap<>();
            JsonObject body = body(session, parts);
            synchronized (this) {
                Long id = tokens.get(session.getHeaders().get("authorization"));
                User me = id == null ? null : users.get(id);
                if (me == null && !open.contains(path)) return json(Response.Status.OK, envelope(401, "请先登录", null));
                Object data = h.handle(me, body, parts, session);
                if (data instanceof Res) return json(Response.Status.OK, envelope(200, ((Res) data).message, ((Res) data).data));
                boolean told = data instanceof JsonObject && ((JsonObject) data).has("status") && ((JsonObject) data).has("message");
                return json(Response.Status.OK, envelope(200, told ? str((JsonObject) data, "message") : "成功", data));
            }
        } catch (Fail f) {
            return json(Response.Status.OK, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            return json(Response.Status.OK, envelope(400, "请求有误: " + e, null));
        }
    }

    private JsonObject body(IHTTPSession session, Map<String, String> parts) throws Exception {
        String type = session.getHeaders().getOrDefault("content-type", "");
        JsonObject body = new JsonObject();
        if (type.startsWith("multipart/")) {
            Map<String, String> tmp = new HashMap<>();
            session.parseBody(tmp);
            for (Map.Entry<String, String> p : session.getParms().entrySet()) {
                if (tmp.containsKey(p.getKey())) {
                    parts.put(p.getKey(), p.getValue());
                    body.addProperty(p.getKey(), storeFile(Files.readAllBytes(Paths.get(tmp.get(p.getKey()))), p.getValue()));
                } else {
                    body.addProperty(p.getKey(), p.getValue());
                }
            }
            return body;
        }
        int length = Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0"));
        byte[] bytes = new byte[length];
        InputStream in = session.getInputStream();
        for (int n = 0; n < length; ) {
            int r = in.read(bytes, n, length - n);
            if (r < 0) break;
            n += r;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || text.equals("\"\"")) return body;
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : body;
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? null : GSON.toJsonTree(data));
        return o;
    }

    private static Response json(Response.IStatus status, JsonObject o) {
        return newFixedLengthResponse(status, "application/json; charset=utf-8", GSON.toJson(o));
    }

    private synchronized Response file(String id) {
        Stored s = files.get(id);
        if (s == null) return json(Response.Status.NOT_FOUND, envelope(404, "文件不存在", null));
        Response r = newFixedLengthResponse(Response.Status.OK, s.mime, new ByteArrayInputStream(s.bytes), s.bytes.length);
        r.addHeader("Content-Disposition", "attachment; filename=\"" + s.name + "\"");
        return r;
    }

    /** A plain square in a colour taken from the user id, as the seed users' avatars. */
    private Response avatar(String name) throws IOException {
        long id = Long.parseLong(name.replaceAll("\\D", ""));
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = (int) (id * 2654435761L) & 0xffffff;
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        byte[] png = png(img);
        return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
    }

    /** A seed news item's plain page. */
    private Response newsPage(String id) {
        for (JsonObject n : seed.news) {
            if (String.valueOf(num(n, "newsId")).equals(id)) {
                String html = "<html><head><meta charset=\"utf-8\"><title>" + str(n, "newsTile") + "</title></head><body><h1>"
                        + str(n, "newsTile") + "</h1><p>" + str(n, "newsSource") + " " + str(n, "createdAt") + "</p><p>" + str(n, "newsContent") + "</p></body></html>";
                return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", html);
            }
        }
        return json(Response.Status.NOT_FOUND, envelope(404, "新闻不存在", null));
    }

    // ---------------------------------------------------------------- the API

    private void on(String path, Handler h) {
        handlers.put(path, h);
    }

    private void routes() {
        open.addAll(List.of("user/login", "user/login/phone/validate", "resident/province", "resident/city", "resident/street",
                "resident/community", "resident/community/list", "resident/region/list", "me/security/password/code",
                "me/security/password/submit", "home/content/news"));

        // news: the first page holds every seed item, each with its page and cover on this server
        on("home/content/news", (me, b, f, s) -> {
            JsonArray content = new JsonArray();
            for (JsonObject n : seed.news) {
                JsonObject item = n.deepCopy();
                item.addProperty("newsUrl", baseUrl() + "news/" + num(n, "newsId"));
                item.addProperty("newsImageUrl", baseUrl() + "avatar/n" + num(n, "newsId"));
                content.add(item);
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", content.size());
            r.addProperty("totalPages", 1);
            r.addProperty("size", content.size());
            r.addProperty("page", 1);
            r.addProperty("first", true);
            r.addProperty("last", true);
            r.add("content", content);
            return r;
        });

        // sign-in: the client's password key is hidden, so any seed account signs in whatever its password
        on("user/login", (me, b, f, s) -> {
            JsonObject r = new JsonObject();
            User u = byAccount(str(b, "account"));
            if (u == null) {
                r.addProperty("status", false);
                r.addProperty("message", "账号不存在");
                return new Res(r, "账号不存在");
            }
            r.addProperty("status", true);
            r.addProperty("message", "登录成功");
            r.addProperty("token", signIn(u.account));
            r.addProperty("userId", u.userId);
            r.addProperty("userResidentCertStatus", u.userResidentCertStatus);
            return new Res(r, "登录成功");
        });
        on("user/logout", (me, b, f, s) -> {
            tokens.remove(s.getHeaders().get("authorization"));
            for (Ws w : sockets.getOrDefault(me.userId, Collections.emptySet())) {
                if (w.token.equals(s.getHeaders().get("authorization"))) w.close(WebSocketFrame.CloseCode.NormalClosure, "logout", false);
            }
            return new Res(null, "退出成功");
        });
        on("user/login/phone/validate", (me, b, f, s) -> status(byAccount(phone(b)) != null, "已注册", "该手机号未注册"));

        // residence: areas, streets, communities (zones), regions, submit
        on("resident/province", (me, b, f, s) -> {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject a : seed.areas) if (a.get("areaPid").getAsString().equals("0")) r.add(a);
            return r;
        });
        on("resident/city", (me, b, f, s) -> {
            String pid = b.has("areaPid") ? str(b, "areaPid") : str(b, "areaId");
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject a : seed.areas) if (a.get("areaPid").getAsString().equals(pid)) r.add(a);
            return r;
        });
        on("resident/street", (me, b, f, s) -> places(seed.streets, str(b, "streetArea")));
        on("resident/community/list", (me, b, f, s) -> places(seed.communities, str(b, "streetId")));
        on("resident/community", (me, b, f, s) -> places(seed.communities, str(b, "streetId")));
        on("resident/region/list", (me, b, f, s) -> places(seed.regions, str(b, "zoneId")));
        on("resident/submit/new", (me, b, f, s) -> {
            Place region = place(seed.regions, num(b, "zoneRegionId")), zone = place(seed.communities, num(b, "zoneId"));
            Place street = place(seed.streets, num(b, "streetId"));
            JsonObject area = area(str(b, "areaId")), city = area(str(b, "cityId"));
            boolean ok = region != null && zone != null && street != null && area != null && city != null
                    && region.parent.equals(String.valueOf(zone.key)) && zone.parent.equals(String.valueOf(street.key))
                    && street.parent.equals(str(b, "areaId")) && area.get("areaPid").getAsString().equals(str(b, "cityId"))
                    && city.get("areaPid").getAsString().equals(str(b, "provinceId"));
            if (ok) {
                me.zoneId = zone.key;
                me.zoneRegionId = region.key;
                me.userResidentCertStatus = 2;
            }
            return status(ok, "提交成功", "所选地址不一致，请重新选择");
        });
        on("resident/init", (me, b, f, s) -> {
            JsonObject r = new JsonObject();
            Place region = place(seed.regions, me.zoneRegionId), zone = place(seed.communities, me.zoneId);
            Place street = zone == null ? null : place(seed.streets, Long.parseLong(zone.parent));
            JsonObject area = street == null ? null : area(street.parent), city = area == null ? null : area(str(area, "areaPid"));
            JsonObject province = city == null ? null : area(str(city, "areaPid"));
            r.addProperty("residentStatus", me.userResidentCertStatus);
            r.addProperty("residentStatusName", me.userResidentCertStatus == 2 ? "已认证" : "未认证");
            r.addProperty("userName", me.userName);
            if (province == null || region == null) return r;
            r.addProperty("provinceId", str(province, "areaId"));
            r.addProperty("provinceName", str(province, "areaName"));
            r.addProperty("cityId", str(city, "areaId"));
            r.addProperty("cityName", str(city, "areaName"));
            r.addProperty("areaId", str(area, "areaId"));
            r.addProperty("areaName", str(area, "areaName"));
            r.addProperty("streetId", street.key);
            r.addProperty("streetName", street.value);
            r.addProperty("zoneId", zone.key);
            r.addProperty("zoneName", zone.value);
            r.addProperty("zoneRegionId", region.key);
            r.addProperty("zoneRegionName", region.value);
            return r;
        });

        // personal data
        on("me/person/init", (me, b, f, s) -> person(me));
        String[][] edits = {{"birthday", "userBirthday"}, {"head", "userAvatarUrl"}, {"introduce", "userIntroduce"}, {"nation", "userNation"},
                {"nickname", "userNickName"}, {"occupation", "userOccupation"}, {"politics", "userPolitics"}, {"sex", "userSex"}};
        for (String[] e : edits) {
            on("me/person/edit/" + e[0], (me, b, f, s) -> {
                String v = b.has(e[1]) ? str(b, e[1]) : b.size() == 1 ? b.entrySet().iterator().next().getValue().getAsString() : null;
                if (v == null || v.isEmpty()) throw new Fail(400, "内容不能为空");
                if (e[1].equals("userNickName")) me.userNickName = v;
                else if (e[1].equals("userAvatarUrl")) me.userAvatarUrl = v;
                else me.profile.put(e[1], v);
                return status(true, "修改成功", null);
            });
        }
        on("me/person/sex", (me, b, f, s) -> options("男", "女"));
        on("me/person/nation", (me, b, f, s) -> options("汉族", "回族", "满族", "蒙古族", "壮族"));
        on("me/person/politics", (me, b, f, s) -> options("群众", "共青团员", "中共党员"));
        on("me/person/realname/init", (me, b, f, s) -> {
            JsonObject r = new JsonObject();
            r.addProperty("status", me.cardNumber != null);
            r.addProperty("userName", me.realName);
            r.addProperty("cardNumber", me.cardNumber);
            return r;
        });
        on("me/person/realname/submit", (me, b, f, s) -> {
            String name = str(b, "userName"), card = str(b, "cardNumber").toUpperCase();
            if (name.trim().isEmpty()) return status(false, null, "请输入姓名");
            if (!validIdCard(card)) return status(false, null, "身份证号码有误");
            me.realName = name.trim();
            me.cardNumber = card;
            return status(true, "认证成功", null);
        });
        on("me/family/init", (me, b, f, s) -> {
            JsonObject r = new JsonObject();
            JsonArray list = new JsonArray();
            for (User u : users.values()) {
                if (me.zoneRegionId == 0 || u.zoneRegionId != me.zoneRegionId) continue;
                JsonObject v = new JsonObject();
                v.addProperty("userAvatarUrl", avatarOf(u));
                v.addProperty("userName", u.userName);
                v.addProperty("phoneNum", u.account);
                v.addProperty("flag", u == me);
                v.addProperty("flagName", u == me ? "本人" : "家庭成员");
                list.add(v);
            }
            r.add("list", list);
            Place region = place(seed.regions, me.zoneRegionId), zone = place(seed.communities, me.zoneId);
            r.addProperty("address", (zone == null ? "" : zone.value) + (region == null ? "" : region.value));
            return r;
        });

        // verification codes: phone change, password reset, account cancel
        for (String kind : List.of("phone", "password", "logout")) {
            on("me/security/" + kind + "/code", (me, b, f, s) -> {
                String phone = kind.equals("phone") ? phone(b) : me != null ? me.account : phone(b);
                if (!kind.equals("phone") && byAccount(phone) == null) return status(false, null, "该手机号未注册");
                if (kind.equals("phone") && byAccount(phone) != null) return status(false, null, "该手机号已被使用");
                // The code is only kept in codes, where smsCode can read it. It is sent to no
                // phone, though the answer says it was sent; the app's server delivers it by SMS.
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return status(true, "验证码已发送", null);
            });
        }
        on("me/security/phone/submit", (me, b, f, s) -> {
            String phone = phone(b);
            if (!str(b, "code").equals(codes.get(phone))) return status(false, null, "验证码错误");
            codes.remove(phone);
            me.account = phone;
            return status(true, "修改成功", null);
        });
        on("me/security/password/submit", (me, b, f, s) -> {
            String phone = me != null && !b.has("phone") ? me.account : phone(b);
            if (!str(b, "code").equals(codes.get(phone))) return status(false, null, "验证码错误");
            if (str(b, "password").isEmpty()) return status(false, null, "请输入新密码");
            // Only the code is checked and used up here. The new password is stored nowhere, so it
            // has no effect on later sign-ins; the app's server keeps it for them.
            codes.remove(phone);
            return status(true, "密码已重置", null);
        });
        on("me/security/logout/submit", (me, b, f, s) -> {
            if (!str(b, "code").equals(codes.get(me.account))) return status(false, null, "验证码错误");
            codes.remove(me.account);
            users.remove(me.userId);
            tokens.values().removeIf(v -> v == me.userId);
            return status(true, "账号已注销", null);
        });

        // reports
        on("me/report/type/list", (me, b, f, s) -> seed.reportTypes);
        on("me/report/submit", (me, b, f, s) -> {
            if (num(b, "targetId") <= 0 && !b.has("content")) return status(false, null, "请选择举报对象");
            b.addProperty("userId", me.userId);
            b.addProperty("createdAt", now());
            reports.add(b);
            return status(true, "举报已提交", null);
        });

        // friends and blacklist
        on("chat/friend/list", (me, b, f, s) -> {
            List<JsonObject> r = new ArrayList<>();
            for (Map.Entry<Long, String> e : friendsOf(me.userId).entrySet()) {
                User u = users.get(e.getKey());
                if (u != null) r.add(friend(u, e.getValue()));
            }
            return r;
        });
        on("chat/friend/detail", (me, b, f, s) -> {
            User u = user(num(b, "chatToUserId"));
            JsonObject r = friend(u, friendsOf(me.userId).get(u.userId));
            r.addProperty("isFriend", friendsOf(me.userId).containsKey(u.userId));
            r.addProperty("isInMyBlackList", blocksOf(me.userId).contains(u.userId));
            r.addProperty("isInFriendBlackList", blocksOf(u.userId).contains(me.userId));
            r.addProperty("chatMyBlockFlag", blocksOf(me.userId).contains(u.userId) ? 1 : 0);
            return r;
        });
        on("chat/friend/rename", (me, b, f, s) -> {
            User u = user(num(b, "chatToUserId"));
            if (!friendsOf(me.userId).containsKey(u.userId)) throw new Fail(400, "对方不是你的好友");
            friendsOf(me.userId).put(u.userId, str(b, "chatFriendNiceName"));
            return status(true, "修改成功", null);
        });
        on("chat/black/list", (me, b, f, s) -> {
            List<JsonObject> r = new ArrayList<>();
            for (long id : blocksOf(me.userId)) {
                User u = users.get(id);
                if (u == null) continue;
                JsonObject o = friend(u, friendsOf(me.userId).get(id));
                o.addProperty("chatFriendId", id);
                o.addProperty("chatUserId", me.userId);
                o.addProperty("chatFriendUserType", u.userType);
                o.addProperty("chatFriendRemark", "");
                o.addProperty("zoneRoomAddr", "");
                o.addProperty("flag", true);
                r.add(o);
            }
            return r;
        });
        on("chat/update/block", (me, b, f, s) -> {
            User u = user(num(b, "chatToUserId"));
            boolean block = b.has("chatMyBlockFlag") ? num(b, "chatMyBlockFlag") == 1 || str(b, "chatMyBlockFlag").equals("true")
                    : !blocksOf(me.userId).contains(u.userId);
            if (block) blocksOf(me.userId).add(u.userId);
            else blocksOf(me.userId).remove(u.userId);
            JsonObject r = status(true, block ? "已加入黑名单" : "已移出黑名单", null);
            r.addProperty("chatToUserId", u.userId);
            r.addProperty("chatMyBlockFlag", block ? 1 : 0);
            return new Res(r, r.get("message").getAsString());
        });
        on("chat/friend/apply/submit", (me, b, f, s) -> {
            User u = user(num(b, "chatToUserId"));
            if (u.userId == me.userId) return status(false, null, "不能添加自己");
            if (friendsOf(me.userId).containsKey(u.userId)) return status(false, null, "已经是好友了");
            if (applies.remove(u.userId + ">" + me.userId)) {
                friendsOf(me.userId).put(u.userId, "");
                friendsOf(u.userId).put(me.userId, "");
                return status(true, "已添加好友", null);
            }
            applies.add(me.userId + ">" + u.userId);
            return status(true, "好友申请已发送", null);
        });
        on("chat/friend/apply/refuse", (me, b, f, s) -> status(applies.remove(num(b, "chatToUserId") + ">" + me.userId), "已拒绝", "没有这条申请"));
        on("chat/friend/apply/count", (me, b, f, s) -> {
            JsonObject r = new JsonObject();
            r.addProperty("count", applies.stream().filter(a -> a.endsWith(">" + me.userId)).count());
            return r;
        });
        for (String p : List.of("chat/resident/list", "chat/zone/list")) {
            on(p, (me, b, f, s) -> {
                List<JsonObject> r = new ArrayList<>();
                long zone = b.has("zoneId") ? num(b, "zoneId") : me.zoneId;
                for (User u : users.values()) if (zone != 0 && u.zoneId == zone && u != me) r.add(friend(u, friendsOf(me.userId).get(u.userId)));
                return r;
            });
        }

        // groups and chat rooms
        on("chat/group/join/list", (me, b, f, s) -> groupList(me, false));
        on("chat/group/create/list", (me, b, f, s) -> groupList(me, true));
        on("chat/group/create", (me, b, f, s) -> {
            Group g = new Group();
            g.groupId = 20000 + groups.size() + 1;
            while (groups.containsKey(g.groupId)) g.groupId++;
            g.owner = me.userId;
            g.members.add(me.userId);
            for (long id : userList(b)) if (!g.members.contains(id) && users.containsKey(id)) g.members.add(id);
            if (g.members.size() < 2) throw new Fail(400, "请选择群成员");
            g.name = b.has("chatGroupNiceName") ? str(b, "chatGroupNiceName") : groupName(g);
            groups.put(g.groupId, g);
            return groupItem(g);
        });
        on("chat/group/detail", (me, b, f, s) -> {
            Group g = member(me, b);
            JsonObject r = groupItem(g);
            r.addProperty("chatGroupUserId", g.owner);
            r.addProperty("isChatGroupUserId", g.owner == me.userId);
            r.addProperty("chatGroupPersonNum", g.members.size());
            r.addProperty("chatUserNiceName", nickIn(g, me));
            r.addProperty("noticeContent", g.notices.isEmpty() ? "" : g.notices.get(g.notices.size() - 1).noticeContent);
            r.addProperty("chatNeverFlag", g.quiet.contains(me.userId) ? 1 : 0);
            return r;
        });
        on("chat/room/details", (me, b, f, s) -> {
            Group g = group(b.has("chatGroupId") ? num(b, "chatGroupId") : num(b, "groupId"));
            JsonObject r = new JsonObject();
            r.addProperty("chatGroupId", g.groupId);
            r.addProperty("chatRoomId", g.groupId);
            r.addProperty("chatRoomName", g.name);
            r.addProperty("chatRoomAvatar", g.avatar == null ? baseUrl() + "avatar/" + g.groupId + ".png" : g.avatar);
            r.addProperty("chatRoomIntroduce", g.introduce);
            r.addProperty("chatRoomPersonNum", g.members.size());
            r.addProperty("chatUserNiceName", g.members.contains(me.userId) ? nickIn(g, me) : null);
            r.addProperty("isChatGroupUserId", g.owner == me.userId);
            r.addProperty("isChatRoomAdminUserId", g.owner == me.userId);
            r.addProperty("noticeContent", g.notices.isEmpty() ? "" : g.notices.get(g.notices.size() - 1).noticeContent);
            r.addProperty("chatTopFlag", 0);
            return r;
        });
        on("chat/room/join/list", (me, b, f, s) -> {
            List<JsonObject> r = new ArrayList<>();
            for (Group g : groups.values()) {
                if (!g.room || !g.members.contains(me.userId)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("chatGroupId", g.groupId);
                o.addProperty("chatRoomName", g.name);
                o.addProperty("chatRoomAvatar", baseUrl() + "avatar/" + g.groupId + ".png");
                o.addProperty("chatRoomCheckFlag", 2);
                o.addProperty("chatRoomCheckFlagName", "已加入");
                r.add(o);
            }
            return r;
        });
        on("home/center/list", (me, b, f, s) -> {
            JsonArray list = new JsonArray();
            for (Group g : groups.values()) {
                if (!g.room) continue;
                JsonObject o = new JsonObject();
                o.addProperty("chatGroupId", g.groupId);
                o.addProperty("chatRoomName", g.name);
                o.addProperty("chatRoomAvatar", g.avatar == null ? "avatar/" + g.groupId + ".png" : g.avatar);
                o.addProperty("verify", true);
                o.addProperty("inGroup", g.members.contains(me.userId));
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("chatRoomVOList", list);
            return r;
        });
        on("chat/room/apply", (me, b, f, s) -> {
            Group g = group(b.has("chatGroupId") ? num(b, "chatGroupId") : num(b, "groupId"));
            if (!g.room) throw new Fail(400, "不是聊天室");
            if (g.members.contains(me.userId)) return status(false, null, "你已在聊天室中");
            g.members.add(me.userId);
            return status(true, "已加入聊天室", null);
        });
        Handler leave = (me, b, f, s) -> {
            Group g = member(me, b);
            if (g.owner == me.userId) throw new Fail(400, "群主不能退出，请先转让");
            g.members.remove(me.userId);
            return new Res(null, "退出成功");
        };
        on("chat/room/logout", leave);
        on("chat/group/logout", leave);
        on("chat/group/friend/list", (me, b, f, s) -> {
            Group g = group(num(b, "groupId"));
            String filter = str(b, "niceName");
            List<JsonObject> r = new ArrayList<>();
            for (long id : g.members) {
                User u = users.get(id);
                if (u == null || !nickIn(g, u).contains(filter) && !u.userNickName.contains(filter)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("userId", u.userId);
                o.addProperty("nickname", nickIn(g, u));
                o.addProperty("userName", u.userName);
                o.addProperty("userNickName", u.userNickName);
                o.addProperty("residentAvatarUrl", avatarOf(u));
                o.addProperty("isFriend", friendsOf(me.userId).containsKey(id));
                o.addProperty("isChatRoomAdminUserId", g.owner == id);
                o.addProperty("isChatGroupUserId", g.owner == id);
                r.add(o);
            }
            return r;
        });
        on("chat/group/friend/nickname", (me, b, f, s) -> {
            Group g = member(me, b);
            String name = str(b, "chatGroupNiceName").trim();
            if (name.isEmpty()) return status(false, null, "昵称不能为空");
            g.nickNames.put(me.userId, name);
            return status(true, "修改成功", null);
        });
        on("chat/group/nickname", (me, b, f, s) -> {
            Group g = owned(me, b);
            String name = b.has("groupName") ? str(b, "groupName") : str(b, "chatGroupNiceName");
            if (name.trim().isEmpty()) return status(false, null, "群名称不能为空");
            g.name = name.trim();
            return status(true, "修改成功", null);
        });
        on("chat/group/friend/add", (me, b, f, s) -> {
            Group g = member(me, b);
            int added = 0;
            for (long id : userList(b)) if (users.containsKey(id) && !g.members.contains(id)) { g.members.add(id); added++; }
            return status(added > 0, "已添加" + added + "人", "没有可添加的成员");
        });
        on("chat/group/friend/del", (me, b, f, s) -> {
            Group g = owned(me, b);
            long id = num(b, "chatToUserId");
            if (id == me.userId) throw new Fail(400, "不能移除自己");
            if (!g.members.remove(id)) throw new Fail(400, "该用户不在群中");
            return new Res(null, "删除成功");
        });
        on("chat/group/transfer", (me, b, f, s) -> {
            Group g = owned(me, b);
            long id = num(b, "chatToUserId");
            if (!g.members.contains(id) || id == me.userId) throw new Fail(400, "只能转让给其他群成员");
            g.owner = id;
            return status(true, "转让成功", null);
        });
        on("chat/group/never", (me, b, f, s) -> {
            Group g = member(me, b);
            if (!g.quiet.remove(me.userId)) g.quiet.add(me.userId);
            JsonObject r = status(true, "设置成功", null);
            r.addProperty("chatNeverFlag", g.quiet.contains(me.userId) ? 1 : 0);
            return r;
        });
        on("chat/group/notice/list", (me, b, f, s) -> {
            Group g = member(me, b);
            List<JsonObject> r = new ArrayList<>();
            for (int i = g.notices.size() - 1; i >= 0; i--) {
                Notice n = g.notices.get(i);
                JsonObject o = GSON.toJsonTree(n).getAsJsonObject();
                o.addProperty("groupId", g.groupId);
                o.addProperty("chatGroupNoticeId", n.noticeId);
                o.addProperty("chatGroupNoticeContent", n.noticeContent);
                User u = users.get(n.userId);
                o.addProperty("userNickName", u == null ? "" : u.userNickName);
                o.addProperty("userAvatarUrl", u == null ? "" : avatarOf(u));
                r.add(o);
            }
            return r;
        });
        on("chat/group/notice/add", (me, b, f, s) -> {
            Group g = owned(me, b);
            String text = str(b, "noticeContent").trim();
            if (text.isEmpty()) return status(false, null, "公告内容不能为空");
            Notice n = new Notice();
            n.noticeId = nextId++;
            n.userId = me.userId;
            n.noticeContent = text;
            n.createdAt = now();
            g.notices.add(n);
            return status(true, "发布成功", null);
        });
        on("chat/group/notice/del", (me, b, f, s) -> {
            long id = num(b, "noticeId");
            for (Group g : groups.values()) {
                if (g.notices.removeIf(n -> n.noticeId == id && g.owner == me.userId)) return status(true, "删除成功", null);
            }
            return status(false, null, "没有这条公告或无权删除");
        });

        // chat history links
        on("chat/history/link/create", (me, b, f, s) -> {
            if (!b.has("contents") || b.getAsJsonArray("contents").size() == 0) throw new Fail(400, "没有可转发的消息");
            String id = UUID.randomUUID().toString().replace("-", "");
            links.put(id, b);
            JsonObject r = new JsonObject();
            r.addProperty("link", baseUrl() + "chat/history/" + id);
            return r;
        });
        on("chat/history/link/get", (me, b, f, s) -> {
            String link = str(b, "link");
            JsonObject l = links.get(link.substring(link.lastIndexOf('/') + 1));
            if (l == null) throw new Fail(404, "聊天记录不存在");
            JsonObject r = new JsonObject();
            r.add("contents", l.get("contents"));
            r.add("extra", l.get("extra"));
            r.addProperty("sessionId", str(l, "sessionId"));
            return r;
        });

        // files: uploads keep the bytes and answer an id (ending with the file's extension, as downloads take the type from it), the address serves them with GET files/<id>
        for (String p : List.of("chat/upload/image", "chat/upload/file", "chat/upload/voice", "chat/upload/video",
                "common/upload/file", "common/upload/image")) {
            on(p, (me, b, f, s) -> {
                if (!f.containsKey("file")) throw new Fail(400, "没有上传文件");
                String id = str(b, "file");
                Stored st = files.get(id);
                JsonObject r = new JsonObject();
                r.addProperty("fileId", id);
                r.addProperty("filename", st.name);
                r.addProperty("fileExtension", st.ext);
                r.addProperty("fileSize", st.bytes.length);
                r.addProperty("duration", wavMillis(st.bytes));
                r.addProperty("httpHost", baseUrl());
                r.addProperty("fileAddr", "files/" + id);
                r.addProperty("imageUri", "files/" + id);
                boolean image = p.endsWith("image") || st.mime.startsWith("image/");
                java.awt.image.BufferedImage img = thumbnail(image ? ImageIO.read(new ByteArrayInputStream(st.bytes)) : p.endsWith("video") ? frame(st.bytes) : null);
                r.addProperty("thumbnail", img != null ? "files/" + storeFile(png(img), "thumbnail.png") : null);
                r.addProperty("thumbnailWidth", img != null ? img.getWidth() : 0);
                r.addProperty("thumbnailHeight", img != null ? img.getHeight() : 0);
                return r;
            });
        }
        on("chat/download/address", (me, b, f, s) -> {
            String id = str(b, "fileId");
            if (!files.containsKey(id)) throw new Fail(404, "文件不存在");
            JsonObject r = new JsonObject();
            r.addProperty("address", baseUrl() + "files/" + id);
            return r;
        });

        on("push/token/bind", (me, b, f, s) -> {
            if (str(b, "accessToken").isEmpty()) throw new Fail(400, "缺少推送标识");
            pushTokens.put(me.userId, str(b, "accessToken"));
            return new Res(null, "绑定成功");
        });

        // test hook over HTTP: a WebSocket frame run as the Authorization user
        on("admin/command", (me, b, f, s) -> {
            onFrame(me.userId, GSON.toJson(b));
            return new Res(null, "已执行");
        });
    }

    // ---------------------------------------------------------------- WebSocket

    final class Ws extends WebSocket {
        final long userId;
        final String token;

        Ws(IHTTPSession handshake) {
            super(handshake);
            token = handshake.getHeaders().get("authorization");
            synchronized (SqjServer.this) {
                userId = tokens.getOrDefault(token, 0L);
            }
        }

        @Override
        protected void onOpen() {
            synchronized (SqjServer.this) {
                sockets.computeIfAbsent(userId, k -> new CopyOnWriteArraySet<>()).add(this);
                // the messages sent while the user was away, in order
                for (String f : missed.getOrDefault(userId, Collections.emptyList())) {
                    try {
                        send(f);
                    } catch (IOException e) {
                        return;
                    }
                }
                missed.remove(userId);
            }
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            synchronized (SqjServer.this) {
                sockets.getOrDefault(userId, Collections.emptySet()).remove(this);
            }
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            synchronized (SqjServer.this) {
                if (tokens.containsKey(token)) onFrame(userId, frame.getTextPayload());
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException e) {
            onClose(null, e.toString(), true);
        }
    }

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new Ws(handshake);
    }

    private void onFrame(long me, String text) {
        JsonObject f;
        try {
            f = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        switch ((int) num(f, "cmd")) {
            case 11: message(me, f); break;
            case 15: deleteConversations(me, f); break;
            case 17: withdraw(me, f); break;
            case 19: history(me, f); break;
            case 25: conversations(me, null); break;
            default: break;
        }
    }

    /** cmd 11: stored with the server's time, session id and sender, echoed to the sender, delivered to the receivers; the changed conversation goes to each of them online. */
    private void message(long me, JsonObject m) {
        User sender = users.get(me);
        for (String local : List.of("readState", "procState", "messageOwner", "inMyBlackList", "isBlackMessage")) m.remove(local);
        List<Long> to = new ArrayList<>();
        String sid;
        if (num(m, "chatType") == 1) {
            Group g = groups.get(num(m, "groupId"));
            if (g == null || !g.members.contains(me)) return;
            sid = "g-" + g.groupId;
            for (long id : g.members) if (id != me) to.add(id);
        } else {
            long other = num(m, "to");
            if (!users.containsKey(other) || other == me) return;
            sid = Math.min(me, other) + "-" + Math.max(me, other);
            if (blocksOf(other).contains(me)) m.addProperty("isBlackMessage", true);
            else if (blocksOf(me).contains(other)) m.addProperty("inMyBlackList", true);
            else to.add(other);
        }
        String id = str(m, "id");
        if (messages.containsKey(id) && num(messages.get(id), "from") == me) {
            push(me, frame(11, messages.get(id)));
            return;
        }
        if (id.isEmpty()) m.addProperty("id", id = UUID.randomUUID().toString());
        long t = Math.max(System.currentTimeMillis(), lastTime + 1);
        lastTime = t;
        m.addProperty("cmd", 11);
        m.addProperty("from", me);
        m.addProperty("sessionId", sid);
        m.addProperty("systemTime", t);
        if (num(m, "createTime") == 0) m.addProperty("createTime", t);
        if (!m.has("extras") || !m.get("extras").isJsonObject()) m.add("extras", new JsonObject());
        JsonObject extras = m.getAsJsonObject("extras");
        JsonObject snd = new JsonObject();
        snd.addProperty("avatarUrl", avatarPath(sender));
        snd.addProperty("nickName", sender.userNickName);
        extras.add("sender", snd);
        sessions.computeIfAbsent(sid, k -> new ArrayList<>()).add(m);
        messages.put(id, m);
        conv(me, sid).visible = true;
        for (long r : to) {
            Conv c = conv(r, sid);
            c.visible = true;
            c.unread++;
            if (extras.has("at") && extras.get("at").toString().matches(".*\\b" + r + "\\b.*")) c.hasAt = true;
        }
        String out = frame(11, m);
        push(me, out);
        for (long r : to) if (!online(r)) missed.computeIfAbsent(r, k -> new ArrayList<>()).add(out);
        for (long r : to) push(r, out);
        for (long r : to) if (online(r)) conversations(r, sid);
        if (online(me)) conversations(me, sid);
    }

    /** cmd 17: only the sender withdraws; both sides get cmd 18 {id, msgId, sessionId}. */
    private void withdraw(long me, JsonObject f) {
        String msgId = f.has("msgId") ? str(f, "msgId") : str(f, "id");
        JsonObject m = messages.get(msgId);
        if (m == null || num(m, "from") != me) return;
        withdrawn.add(msgId);
        JsonObject d = new JsonObject();
        d.addProperty("id", msgId);
        d.addProperty("msgId", msgId);
        d.addProperty("sessionId", str(m, "sessionId"));
        JsonObject out = new JsonObject();
        out.addProperty("cmd", 18);
        out.addProperty("command", 18);
        out.add("data", d);
        for (long id : participants(m)) push(id, GSON.toJson(out));
    }

    /** cmd 19 {groupId | from,to, current, size} → cmd 20 {bodies: newest first, page current (from 1)}. */
    private void history(long me, JsonObject f) {
        String sid;
        long gid = num(f, "groupId");
        if (gid > 0) {
            Group g = groups.get(gid);
            if (g == null || !g.members.contains(me)) return;
            sid = "g-" + gid;
        } else {
            long other = num(f, "from") == me || num(f, "from") == 0 ? num(f, "to") : num(f, "from");
            sid = Math.min(me, other) + "-" + Math.max(me, other);
        }
        List<JsonObject> all = visible(me, sid);
        Collections.reverse(all);
        int size = num(f, "size") > 0 ? (int) num(f, "size") : 20, current = Math.max(1, (int) num(f, "current"));
        JsonArray bodies = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) bodies.add(all.get(i));
        JsonObject d = new JsonObject();
        d.add("bodies", bodies);
        d.addProperty("current", current);
        d.addProperty("size", size);
        d.addProperty("total", all.size());
        push(me, frame(20, d));
    }

    /** cmd 25 → cmd 26 {messageList: [Conversation]}; the unread counts kept since are handed over and cleared. Also pushed
     *  with the one conversation (only) to the online sender and receivers of a message, as their lists and unread count follow. */
    private void conversations(long me, String only) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Conv> e : convs.getOrDefault(me, Collections.emptyMap()).entrySet()) {
            if (only != null && !only.equals(e.getKey())) continue;
            List<JsonObject> msgs = visible(me, e.getKey());
            if (!e.getValue().visible || msgs.isEmpty()) continue;
            JsonObject last = msgs.get(msgs.size() - 1);
            JsonObject c = new JsonObject();
            c.addProperty("sessionId", e.getKey());
            if (e.getKey().startsWith("g-")) {
                Group g = groups.get(Long.parseLong(e.getKey().substring(2)));
                c.addProperty("nickName", g.name);
                c.addProperty("avatarUrl", "avatar/" + g.groupId + ".png");
                c.addProperty("contactType", 0);
            } else {
                String[] ids = e.getKey().split("-");
                User o = users.get(Long.parseLong(ids[0]) == me ? Long.parseLong(ids[1]) : Long.parseLong(ids[0]));
                if (o == null) continue;
                String remark = friendsOf(me).get(o.userId);
                c.addProperty("nickName", remark == null || remark.isEmpty() ? o.userNickName : remark);
                c.addProperty("avatarUrl", avatarPath(o));
                c.addProperty("contactType", o.userType);
            }
            c.add("chatBody", last);
            c.addProperty("systemTime", num(last, "systemTime"));
            c.addProperty("createTime", num(last, "createTime"));
            c.addProperty("contentType", num(last, "msgType"));
            c.addProperty("unreadMsgNum", e.getValue().unread);
            c.addProperty("lastMessageId", str(last, "id"));
            c.addProperty("hasAt", e.getValue().hasAt);
            c.addProperty("priority", 0);
            list.add(c);
            e.getValue().unread = 0;
            e.getValue().hasAt = false;
        }
        list.sort((a, b) -> Long.compare(num(b, "systemTime"), num(a, "systemTime")));
        JsonObject d = new JsonObject();
        d.add("messageList", GSON.toJsonTree(list));
        push(me, frame(26, d));
    }

    /** cmd 15 {sessionIds}: the conversations leave the user's list, with their earlier messages. */
    private void deleteConversations(long me, JsonObject f) {
        if (!f.has("sessionIds")) return;
        for (JsonElement e : f.getAsJsonArray("sessionIds")) {
            Conv c = conv(me, e.getAsString());
            c.visible = false;
            c.unread = 0;
            c.clearedAt = lastTime;
        }
    }

    private List<JsonObject> visible(long me, String sid) {
        long cleared = conv(me, sid).clearedAt;
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : sessions.getOrDefault(sid, Collections.emptyList())) {
            if (num(m, "systemTime") <= cleared) continue;
            if (withdrawn.contains(str(m, "id"))) {
                m = m.deepCopy();
                m.addProperty("procState", -1);
            }
            r.add(m);
        }
        return r;
    }

    private Set<Long> participants(JsonObject m) {
        Set<Long> r = new LinkedHashSet<>();
        String sid = str(m, "sessionId");
        if (sid.startsWith("g-")) {
            Group g = groups.get(Long.parseLong(sid.substring(2)));
            if (g != null) r.addAll(g.members);
        } else {
            for (String id : sid.split("-")) r.add(Long.parseLong(id));
        }
        r.add(num(m, "from"));
        return r;
    }

    private static String frame(int cmd, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("cmd", cmd);
        o.add("data", data);
        return GSON.toJson(o);
    }

    private void push(long userId, String frame) {
        List<String> log = pushed.computeIfAbsent(userId, k -> new ArrayList<>());
        log.add(frame);
        if (log.size() > 500) log.remove(0);
        for (Ws w : sockets.getOrDefault(userId, Collections.emptySet())) {
            try {
                w.send(frame);
            } catch (IOException e) {
                sockets.get(userId).remove(w);
            }
        }
    }

    private Conv conv(long userId, String sid) {
        return convs.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(sid, k -> new Conv());
    }

    // ---------------------------------------------------------------- helpers

    private String storeFile(byte[] bytes, String name) {
        Stored s = new Stored();
        s.bytes = bytes;
        s.name = name == null || name.isEmpty() ? "file" : name;
        int dot = s.name.lastIndexOf('.');
        s.ext = dot < 0 ? "" : s.name.substring(dot + 1).toLowerCase();
        String mime = URLConnection.guessContentTypeFromName(s.name);
        if (mime == null) {
            try {
                mime = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            } catch (IOException ignored) {
            }
        }
        s.mime = mime == null ? "application/octet-stream" : mime;
        String id = "f" + (nextId++) + Long.toHexString(random.nextLong() & 0xffffffL) + (s.ext.isEmpty() ? "" : "." + s.ext);
        files.put(id, s);
        return id;
    }

    /** A video's first frame (jcodec); null for what it can't decode. */
    static java.awt.image.BufferedImage frame(byte[] video) {
        try {
            return AWTUtil.toBufferedImage(FrameGrab.getFrameFromChannel(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(video)), 0));
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture scaled down to fit 240 x 240 px (smaller ones stay as they are). */
    static java.awt.image.BufferedImage thumbnail(java.awt.image.BufferedImage img) {
        if (img == null) return null;
        double scale = Math.min(1, 240.0 / Math.max(img.getWidth(), img.getHeight()));
        int w = Math.max(1, (int) (img.getWidth() * scale)), h = Math.max(1, (int) (img.getHeight() * scale));
        java.awt.image.BufferedImage t = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        t.createGraphics().drawImage(img.getScaledInstance(w, h, java.awt.Image.SCALE_SMOOTH), 0, 0, null);
        return t;
    }

    static byte[] png(java.awt.image.BufferedImage img) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A WAV file's length in ms: its data chunk's bytes over the byte rate; 0 for anything else. */
    static long wavMillis(byte[] b) {
        if (b.length < 44 || !new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) return 0;
        ByteBuffer h = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        for (int at = 12; at + 8 <= b.length && h.getInt(at + 4) >= 0; at += 8 + h.getInt(at + 4)) {
            if (new String(b, at, 4, StandardCharsets.US_ASCII).equals("data")) {
                return h.getInt(28) == 0 ? 0 : h.getInt(at + 4) * 1000L / h.getInt(28);
            }
        }
        return 0;
    }

    /** The 18-digit resident ID rule: 17 digits, a valid birth date, and the ISO 7064 MOD 11-2 check character. */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("\\d{17}[\\dX]")) return false;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
            f.setLenient(false);
            Date birth = f.parse(id.substring(6, 14));
            if (birth.after(new Date()) || id.substring(6, 10).compareTo("1900") < 0) return false;
        } catch (Exception e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private User byAccount(String account) {
        for (User u : users.values()) if (u.account.equals(account)) return u;
        return null;
    }

    private User user(long id) throws Fail {
        User u = users.get(id);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private Group group(long id) throws Fail {
        Group g = groups.get(id);
        if (g == null) throw new Fail(404, "群不存在");
        return g;
    }

    private Group member(User me, JsonObject b) throws Fail {
        Group g = group(b.has("groupId") ? num(b, "groupId") : num(b, "chatGroupId"));
        if (!g.members.contains(me.userId)) throw new Fail(403, "你不在该群中");
        return g;
    }

    private Group owned(User me, JsonObject b) throws Fail {
        Group g = member(me, b);
        if (g.owner != me.userId) throw new Fail(403, "只有群主可以操作");
        return g;
    }

    private Map<Long, String> friendsOf(long id) {
        return friends.computeIfAbsent(id, k -> new LinkedHashMap<>());
    }

    private Set<Long> blocksOf(long id) {
        return blocks.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    private String avatarOf(User u) {
        return u.userAvatarUrl != null ? u.userAvatarUrl : baseUrl() + "avatar/" + u.userId + ".png";
    }

    /** The avatar as a path on this server, for the fields that the app puts its file host setting in front of. */
    private String avatarPath(User u) {
        String url = avatarOf(u);
        return url.startsWith(baseUrl()) ? url.substring(baseUrl().length()) : url;
    }

    private static String nickIn(Group g, User u) {
        return g.nickNames.getOrDefault(u.userId, u.userNickName);
    }

    private JsonObject friend(User u, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("chatToUserId", u.userId);
        o.addProperty("userName", u.userName);
        o.addProperty("userNickName", u.userNickName);
        o.addProperty("userAvatarUrl", avatarOf(u));
        o.addProperty("chatFriendNiceName", remark == null || remark.isEmpty() ? u.userNickName : remark);
        o.addProperty("userType", u.userType);
        return o;
    }

    private JsonObject person(User u) {
        JsonObject o = GSON.toJsonTree(u.profile).getAsJsonObject();
        o.addProperty("userId", u.userId);
        o.addProperty("userName", u.userName);
        o.addProperty("userNickName", u.userNickName);
        o.addProperty("userAvatarUrl", avatarOf(u));
        o.addProperty("userPhone", u.account);
        o.addProperty("userType", u.userType);
        o.addProperty("userResidentCertStatus", u.userResidentCertStatus);
        o.addProperty("patrolAccountFlag", u.patrolAccountFlag);
        o.addProperty("userRealNameStatus", u.cardNumber != null ? 1 : 0);
        return o;
    }

    private List<JsonObject> groupList(User me, boolean created) {
        List<JsonObject> r = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.room || !g.members.contains(me.userId) || (g.owner == me.userId) != created) continue;
            r.add(groupItem(g));
        }
        return r;
    }

    private JsonObject groupItem(Group g) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", g.groupId);
        o.addProperty("chatGroupApplyId", g.groupId);
        o.addProperty("chatGroupNiceName", g.name);
        o.addProperty("avatar", g.avatar == null ? baseUrl() + "avatar/" + g.groupId + ".png" : g.avatar);
        JsonArray avatars = new JsonArray();
        for (long id : g.members) if (users.containsKey(id) && avatars.size() < 9) avatars.add(avatarOf(users.get(id)));
        o.add("userAvatarUrl", avatars);
        return o;
    }

    private String groupName(Group g) {
        StringBuilder sb = new StringBuilder();
        for (long id : g.members) if (users.containsKey(id) && sb.length() < 16) sb.append(sb.length() == 0 ? "" : "、").append(users.get(id).userNickName);
        return sb.toString();
    }

    private static List<Long> userList(JsonObject b) {
        List<Long> r = new ArrayList<>();
        if (b.has("chatGroupCreateUserList")) for (JsonElement e : b.getAsJsonArray("chatGroupCreateUserList")) r.add(num(e.getAsJsonObject(), "chatToUserId"));
        if (b.has("chatToUserId")) r.add(num(b, "chatToUserId"));
        return r;
    }

    private static List<JsonObject> places(List<Place> all, String parent) {
        List<JsonObject> r = new ArrayList<>();
        for (Place p : all) {
            if (!p.parent.equals(parent)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("key", p.key);
            o.addProperty("value", p.value);
            o.addProperty("addressCode", p.key);
            o.addProperty("addressName", p.value);
            r.add(o);
        }
        return r;
    }

    private static Place place(List<Place> all, long key) {
        for (Place p : all) if (p.key == key) return p;
        return null;
    }

    private JsonObject area(String id) {
        for (JsonObject a : seed.areas) if (a.get("areaId").getAsString().equals(id)) return a;
        return null;
    }

    private static List<JsonObject> options(String... names) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("code", String.valueOf(i + 1));
            o.addProperty("name", names[i]);
            r.add(o);
        }
        return r;
    }

    private static JsonObject status(boolean ok, String yes, String no) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", ok ? yes : no);
        o.addProperty("code", ok ? "200" : "400");
        return o;
    }

    private static String phone(JsonObject b) {
        for (String k : List.of("phone", "userPhone", "account", "mobile")) if (b.has(k)) return str(b, k);
        return "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : new java.math.BigDecimal(e.getAsString()).longValue();
        } catch (NumberFormatException x) {
            return 0;
        }
    }
}
