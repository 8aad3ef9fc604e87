/*
 * Stand-in for the app's server, which cannot be had. The app posts forms with a "type" field to
 * port 12566 of several placeholder hosts (customer service: port 6934), reads its update info from
 * GET /api/update on port 16996, its password captcha from GET /api/passwordcode and pictures from
 * image URLs. The app reaches this server through the JVM proxy setting (http.proxyHost/
 * http.proxyPort), so a request names the placeholder host and port in its Host header; the server
 * routes on that port and the path.
 * Users, sessions, points, VIP state, coupons, orders, reviews, share rewards and quiz progress
 * live in memory; what the app only reads (the 8000 config, update info, quiz questions, sign-up
 * gifts, reward sizes and the services' prices) comes from seed.json beside this file; the answers to
 * queries (8010) are worked out by Lookups. Replies are {"<type>":{...}},
 * with code "0" on success and lists under dataoA. Payments never complete by themselves: a test
 * marks an order paid with markPaid. Customer service (port 6934) keeps each user's conversation:
 * 8001 stores a message, 8002 returns the whole conversation; the human agent's answers come only
 * from agentReply.
 *
 * Start from the project root (seed.json is read from stubs/server/), port 8080 unless given:
 *   mvn -q -B compile && java -cp target/classes server.AppServer [PORT]
 * then point a client at it as its HTTP proxy, e.g. curl -x http://127.0.0.1:8080 ...
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer implements HttpHandler {
	private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter SERIAL = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	private final Map<String, Object> seed;
	private final Map<String, Object> config;
	/** Accounts by phone, or by "<type>:<id>" for WeChat (8005), QQ (8006) and Alipay (9001) log-ins. */
	private final Map<String, User> accounts = new HashMap<>();
	/** Sessions by tempkey. */
	private final Map<String, User> sessions = new HashMap<>();
	private final Map<String, Order> orders = new LinkedHashMap<>();
	/** The face photo on file for an ID number (2003), as Lookups keeps it. */
	private final Map<String, int[]> faces = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private HttpServer http;
	private String captcha = "";
	private int serial;

	private static class User {
		String key, id, phone = "", password, regtime, loginTime, ip, day, asked;
		LocalDate vipUntil;
		int points, rewarded, shares, sharesToday, saved, quizLeft, answered, correct, quizBonus;
		final List<Coupon> coupons = new ArrayList<>();
		final List<Object> rewards = new ArrayList<>();
		final List<Map<String, Object>> queries = new ArrayList<>();
		/** "rating$$comment" by query number. */
		final Map<String, String> reviews = new HashMap<>();
		/** Customer-service conversation: {nr, kefu ("1" from the agent, "0" from the user)}. */
		final List<Object> chat = new ArrayList<>();
	}

	private static class Coupon {
		String id, names, money, miaosu, type;
		LocalDate until;
	}

	private static class Order {
		User user;
		String number, payid, time;
		boolean vip, paid;
		int money, give, months, discount;
		Coupon coupon;
	}

	public AppServer() throws IOException {
		seed = map(Json.parse(Files.readString(Path.of("stubs/server/seed.json"))));
		config = map(seed.get("config"));
	}

	public static void main(String[] args) throws IOException {
		AppServer server = new AppServer();
		server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("App server stand-in on 127.0.0.1:" + server.port());
	}

	/** Listens on 127.0.0.1:port; port 0 takes a free one (see port()). */
	public void start(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this);
		http.start();
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** What the payment provider's notice would do: the order is paid and the user gets what it bought. */
	public synchronized void markPaid(String orderNumber) {
		Order o = orders.get(orderNumber);
		if (o == null || o.paid) return;
		o.paid = true;
		User u = o.user;
		if (!o.vip) {
			u.points += o.money + o.give;
			return;
		}
		u.vipUntil = (vip(u) ? u.vipUntil : LocalDate.now()).plusMonths(o.months);
		if (u.coupons.remove(o.coupon)) u.saved += o.discount;
	}

	/** The captcha last drawn by GET /api/passwordcode, which 8002 checks. */
	public synchronized String captcha() {
		return captcha;
	}

	/** Publishes a new release: GET /api/update offers it from then on. */
	public synchronized void publishUpdate(String versionCode, String url, String content) {
		Map<String, Object> update = new LinkedHashMap<>(map(seed.get("update")));
		update.put("update_ver_code", versionCode);
		update.put("update_url", url);
		update.put("update_content", content);
		seed.put("update", update);
	}

	/**
	 * Records a query of service tNumber (8000 dataoC) for the session's user, paid with points;
	 * it then shows in 8013 and waits for a review in 8020/8021. Returns its number, or null when
	 * the session, the service or the points are lacking.
	 */
	public synchronized String addQuery(String tempkey, String tNumber, int points) {
		User u = sessions.get(tempkey);
		Map<String, Object> service = service(tNumber);
		if (u == null || service == null || u.points < points) return null;
		u.points -= points;
		Map<String, Object> q = new LinkedHashMap<>();
		q.put("names", service.get("names"));
		q.put("img", service.get("img"));
		q.put("vip", vip(u) ? "1" : "0");
		q.put("Time", now());
		q.put("money", points);
		q.put("Tstatus", "1");
		q.put("Snnumber", serial());
		u.queries.add(0, q);
		return (String) q.get("Snnumber");
	}

	/** The human agent answers in the conversation of the session's user; false when the session is unknown. */
	public synchronized boolean agentReply(String tempkey, String text) {
		User u = sessions.get(tempkey);
		if (u == null) return false;
		u.chat.add(Map.of("nr", text, "kefu", "1"));
		return true;
	}

	/** The conversation of the session's user, oldest first (empty when the session is unknown). */
	public synchronized List<Object> chat(String tempkey) {
		User u = sessions.get(tempkey);
		return u == null ? List.of() : List.copyOf(u.chat);
	}

	/** The reviews of the session's user, "rating$$comment" by query number (empty when the session is unknown). */
	public synchronized Map<String, String> reviews(String tempkey) {
		User u = sessions.get(tempkey);
		return u == null ? Map.of() : Map.copyOf(u.reviews);
	}

	@Override
	public synchronized void handle(HttpExchange ex) throws IOException {
		String host = ex.getRequestHeaders().getFirst("Host");
		int port = host.contains(":") ? Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)) : 80;
		String path = ex.getRequestURI().getPath();
		byte[] body;
		if (port == 12566 && ex.getRequestMethod().equals("POST")) {
			Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
			body = Json.write(Map.of(p.get("type"), answer(p, ex.getRemoteAddress().getAddress().getHostAddress()))).getBytes(UTF_8);
		} else if (port == 6934 && ex.getRequestMethod().equals("POST")) {
			Map<String, String> p = form(new String(ex.getRequestBody().readAllBytes(), UTF_8));
			body = Json.write(Map.of(p.get("type"), customerService(p))).getBytes(UTF_8);
		} else if (port == 16996 && path.equals("/api/update")) {
			body = Json.write(Map.of("updateapp", Map.of("code", "0", "dataoA", List.of(seed.get("update"))))).getBytes(UTF_8);
		} else if (path.equals("/api/passwordcode")) {
			captcha = String.format("%04d", random.nextInt(10000));
			body = Images.captcha(captcha);
		} else {
			body = Images.plain(host + path);
		}
		ex.getResponseHeaders().set("Content-Type", body[0] == '{' ? "application/json;charset=utf-8" : "image/png");
		ex.sendResponseHeaders(200, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private Map<String, Object> answer(Map<String, String> p, String ip) {
		String type = p.get("type");
		switch (type) {
		case "8000":
			Map<String, Object> r = new LinkedHashMap<>(config);
			r.put("code", "0");
			return r;
		case "8001":
			if (!p.get("phone").matches("1\\d{10}") || p.get("password").length() < 6) return reply("-1", "手机号或密码格式不正确");
			if (accounts.containsKey(p.get("phone"))) return reply("-1", "该手机号已注册");
			User fresh = signUp(p.get("phone"));
			fresh.phone = p.get("phone");
			fresh.password = p.get("password");
			return logIn(fresh, ip, "注册成功");
		case "8002":
			String code = captcha;
			captcha = "";
			if (code.isEmpty() || !code.equals(p.get("messagecode"))) return reply("-1", "图形码错误,请重新输入");
			User owner = accounts.get(p.get("phone"));
			if (owner == null) return reply("-1", "该手机号未注册");
			owner.password = String.format("%06d", random.nextInt(1000000));
			return reply("0", "密码已重置为" + owner.password + ",请用新密码登录");
		case "8004":
			User known = accounts.get(p.get("phone"));
			return known != null && p.get("password").equals(known.password) ? logIn(known, ip, "登录成功") : reply("-1", "手机号或密码错误");
		case "8005":
		case "8006":
		case "9001":
			String id = p.get(type.equals("8005") ? "wxchat" : type.equals("8006") ? "openid" : "base64");
			if (id.isEmpty()) return reply("-1", "授权失败,请重试");
			User linked = accounts.get(type + ":" + id);
			return logIn(linked != null ? linked : signUp(type + ":" + id), ip, "登录成功");
		}
		User u = sessions.get(p.get("tempkey"));
		if (u == null) return reply("-1", "登录已失效,请重新登录");
		String today = LocalDate.now().toString();
		if (!today.equals(u.day)) {
			u.day = today;
			u.quizLeft = number("quizPerDay");
			u.sharesToday = 0;
		}
		Map<String, Object> r = reply("0", "");
		List<Object> rows = new ArrayList<>();
		switch (type) {
		case "8007":
			r.put("dataoA", List.of(profile(u, p.get("tempkey"))));
			r.put("dataoj", Map.of("jsz_youhuiquanNum", usable(u, "2"), "pjNum", u.queries.size() - u.reviews.size()));
			return r;
		case "8010":
			return query(p);
		case "8012":
		case "8018":
			for (Order o : orders.values()) {
				if (o.user == u && o.vip == type.equals("8018") && (p.get("odernumber").isEmpty() || o.number.equals(p.get("odernumber")))) rows.add(0, row(o));
			}
			return list(r, rows);
		case "8013":
		case "8020":
			for (Map<String, Object> q : u.queries) {
				if (type.equals("8013") || !u.reviews.containsKey(q.get("Snnumber"))) rows.add(q);
			}
			return list(r, rows);
		case "8014":
			return order(u, p);
		case "8015":
			for (Coupon c : u.coupons) {
				if (p.get("tyid").isEmpty() || c.type.equals(p.get("tyid")) && !c.until.isBefore(LocalDate.now())) rows.add(row(c));
			}
			return list(r, rows);
		case "8016":
			accounts.remove(u.key);
			sessions.values().removeIf(s -> s == u);
			return reply("0", "账户已注销");
		case "8019":
			if (u.sharesToday >= number("sharePerDay")) return reply("-2", "今日分享次数已用完");
			u.sharesToday++;
			u.shares++;
			return reply("0", reward(u, "分享应用", number("shareReward")));
		case "8021":
			String sn = p.get("odernumber");
			if (u.queries.stream().noneMatch(q -> q.get("Snnumber").equals(sn))) return reply("-1", "订单不存在");
			if (u.reviews.containsKey(sn)) return reply("-1", "该订单已评价");
			u.reviews.put(sn, URLDecoder.decode(p.get("subtext"), UTF_8));
			return reply("0", reward(u, "评价订单", number("reviewReward")));
		case "8022":
			return list(r, u.rewards);
		case "8023":
			r.put("dataoj", Map.of("answernum", u.answered, "surplus", u.quizLeft, "bonus", u.quizBonus));
			return r;
		case "8024":
			if (u.quizLeft <= 0) return reply("-2", "今日答题次数已用完,明天再来吧");
			List<Object> questions = list(seed.get("questions"));
			Map<String, Object> question = map(questions.get(u.answered % questions.size()));
			u.asked = String.valueOf(u.answered % questions.size() + 1);
			r.put("dataoj", Map.of("jiangli", u.quizBonus, "zhengque", u.correct, "shengytm", u.quizLeft));
			r.put("dataoA", List.of(Map.of("snanumber", u.asked, "answer", question.get("answer"), "nr", URLEncoder.encode(Json.write(question), UTF_8))));
			return r;
		case "8025":
			if (!p.get("snanumber").equals(u.asked)) return reply("-1", "题目已失效,请重新答题");
			String right = (String) map(list(seed.get("questions")).get(Integer.parseInt(u.asked) - 1)).get("answer");
			u.asked = null;
			u.answered++;
			u.quizLeft--;
			if (!p.get("answer").equals(right.equals("对") ? "yes" : right.equals("错") ? "no" : right)) return reply("-1", "回答错误,正确答案:" + right);
			u.correct++;
			u.quizBonus += number("quizReward");
			return reply("0", "回答正确,奖励" + reward(u, "答题闯关", number("quizReward")) + "积分");
		default:
			return reply("-1", "不支持的请求类型");
		}
	}

	/** Customer service: every request carries the app key (seed chatKey) and the session's tempkey. */
	private Map<String, Object> customerService(Map<String, String> p) {
		if (!p.get("appkey").equals(seed.get("chatKey"))) return reply("-1", "应用密钥错误");
		User u = sessions.get(p.get("tempkey"));
		if (u == null) return reply("-1", "登录已失效,请重新登录");
		switch (p.get("type")) {
		case "8001":
			if (p.get("text").isBlank()) return reply("-1", "请输入内容");
			u.chat.add(Map.of("nr", p.get("text"), "kefu", "0"));
			return reply("0", "");
		case "8002":
			return list(reply("0", ""), u.chat);
		default:
			return reply("-1", "不支持的请求类型");
		}
	}

	/**
	 * 8010: a look-up of service TNumber with the form's fields (see Lookups). A service that is
	 * off or a bad input costs nothing; an answer costs the service's price (money), and without
	 * enough points there is no answer.
	 */
	private Map<String, Object> query(Map<String, String> p) {
		Map<String, Object> service = service(p.get("TNumber"));
		if (service == null) return reply("-1", "暂不支持该查询");
		if (!service.get("state").equals("1")) return reply("-1", (String) service.get("msg"));
		Object data;
		try {
			data = Lookups.answer(p.get("TNumber"), p, faces);
		} catch (IllegalArgumentException e) {
			return reply("-1", e.getMessage());
		}
		String number = addQuery(p.get("tempkey"), p.get("TNumber"), Integer.parseInt((String) service.get("money")));
		if (number == null) return reply("-1", "积分不足,本次查询需要" + service.get("money") + "积分,请先充值");
		Map<String, Object> r = reply("0", "查询成功,已扣除" + service.get("money") + "积分");
		r.put("snanumber", number);
		r.put("data", data);
		return r;
	}

	/** The 8000 dataoC entry of service tNumber, or null. */
	private Map<String, Object> service(String tNumber) {
		for (Object s : list(config.get("dataoC"))) {
			if (map(s).get("TNumber").equals(tNumber)) return map(s);
		}
		return null;
	}

	/** A new account with the sign-up gifts. */
	private User signUp(String key) {
		User u = new User();
		u.key = key;
		u.id = String.valueOf(10000 + ++serial);
		u.regtime = now();
		for (Object g : list(seed.get("gifts"))) {
			Coupon c = new Coupon();
			c.id = serial();
			c.names = (String) map(g).get("names");
			c.money = (String) map(g).get("money");
			c.miaosu = (String) map(g).get("miaosu");
			c.type = (String) map(g).get("type");
			c.until = LocalDate.now().plusDays(Integer.parseInt((String) map(g).get("days")));
			u.coupons.add(c);
		}
		accounts.put(key, u);
		return u;
	}

	private Map<String, Object> logIn(User u, String ip, String msg) {
		String key = UUID.randomUUID().toString().replace("-", "");
		sessions.put(key, u);
		u.ip = ip;
		u.loginTime = now();
		Map<String, Object> r = reply("0", msg);
		r.put("tempkey", key);
		return r;
	}

	private Map<String, Object> profile(User u, String tempkey) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("id", u.id);
		m.put("ip", u.ip);
		m.put("vip", vip(u) ? "1" : "0");
		m.put("Jifen", u.quizLeft);
		m.put("money", u.points);
		m.put("names", vip(u) ? "钻石会员" : "普通用户");
		m.put("phone", u.phone);
		m.put("jiangli", u.rewarded);
		m.put("regtime", u.regtime);
		m.put("tempkey", tempkey);
		m.put("fenxiang", u.shares);
		m.put("loginTime", u.loginTime);
		m.put("youhuiquan", usable(u, ""));
		m.put("vipyouxiaoqi", u.vipUntil == null ? "" : u.vipUntil.toString());
		m.put("jiesheng", u.saved);
		return m;
	}

	/** 8014: a points package (oderid "0", money names a dataoB package) or the membership (oderid "1", optional coupon yhqid). */
	private Map<String, Object> order(User u, Map<String, String> p) {
		Order o = new Order();
		o.user = u;
		o.payid = p.get("payid");
		o.vip = p.get("oderid").equals("1");
		if (!o.payid.equals("0") && !o.payid.equals("1")) return reply("-1", "支付方式错误");
		if (o.vip) {
			Map<String, Object> plan = first("dataoI");
			o.money = Integer.parseInt((String) plan.get("money"));
			o.months = Integer.parseInt((String) plan.get("dqnum"));
			if (!p.get("yhqid").isEmpty()) {
				o.coupon = u.coupons.stream().filter(c -> c.id.equals(p.get("yhqid")) && c.type.equals("2") && !c.until.isBefore(LocalDate.now())).findFirst().orElse(null);
				if (o.coupon == null) return reply("-1", "优惠券不可用");
				o.discount = Math.min(o.money, Integer.parseInt(o.coupon.money));
				o.money -= o.discount;
			}
		} else {
			for (Object pack : list(config.get("dataoB"))) {
				if (map(pack).get("money").equals(p.get("money"))) {
					o.money = Integer.parseInt(p.get("money"));
					o.give = Integer.parseInt((String) map(pack).get("give"));
				}
			}
			if (o.money == 0) return reply("-1", "没有这个积分套餐");
		}
		o.number = serial();
		o.time = now();
		orders.put(o.number, o);
		Map<String, Object> r = reply("0", "下单成功");
		r.put("oderNumber", o.number);
		r.put("paytype", o.payid);
		r.put("downpaytext", payText(o));
		return r;
	}

	/**
	 * What the app hands to the payment SDK. WeChat: appid&timestamp&partnerid&prepayid&noncestr&sign
	 * (prepayid is the order number); Alipay: the URL-encoded order info.
	 */
	private String payText(Order o) {
		Map<String, Object> ids = first("dataoH");
		if (o.payid.equals("1")) {
			return URLEncoder.encode("app_id=" + ids.get("alipay") + "&method=alipay.trade.app.pay&out_trade_no=" + o.number
					+ "&total_amount=" + o.money + "&subject=" + (o.vip ? "开通会员" : "订购积分"), UTF_8);
		}
		String[] q = {(String) ids.get("wxpay"), String.valueOf(System.currentTimeMillis() / 1000), (String) seed.get("wxPartner"), o.number, UUID.randomUUID().toString().substring(0, 8)};
		String signed = "appid=" + q[0] + "&noncestr=" + q[4] + "&package=Sign=WXPay&partnerid=" + q[2] + "&prepayid=" + q[3] + "&timestamp=" + q[1];
		try {
			return String.join("&", q) + "&" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed.getBytes(UTF_8))));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Status: "0" unpaid; paid is "1" for points (8012) and "2" for the membership (8018). */
	private static Map<String, Object> row(Order o) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("oderNumber", o.number);
		m.put("money", o.money);
		m.put("give", o.give);
		m.put("status", !o.paid ? "0" : o.vip ? "2" : "1");
		m.put("type", o.payid);
		m.put("Time", o.time);
		return m;
	}

	private static Map<String, Object> row(Coupon c) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("odernumber", c.id);
		m.put("money", c.money);
		m.put("names", c.names);
		m.put("miaosu", c.miaosu);
		m.put("status", c.until.isBefore(LocalDate.now()) ? "1" : "0");
		m.put("type", c.type);
		m.put("daytime", c.until.toString());
		return m;
	}

	/** Unexpired coupons of the type ("" for any). */
	private static long usable(User u, String type) {
		return u.coupons.stream().filter(c -> (type.isEmpty() || c.type.equals(type)) && !c.until.isBefore(LocalDate.now())).count();
	}

	private static boolean vip(User u) {
		return u.vipUntil != null && !u.vipUntil.isBefore(LocalDate.now());
	}

	/** Credits points and logs them for 8022; returns the points as text. */
	private static String reward(User u, String what, int points) {
		u.points += points;
		u.rewarded += points;
		u.rewards.add(0, Map.of("nr", what + "奖励+" + points + "积分", "time", now()));
		return String.valueOf(points);
	}

	private static Map<String, Object> reply(String code, String msg) {
		Map<String, Object> r = new LinkedHashMap<>();
		r.put("code", code);
		r.put("msg", msg);
		return r;
	}

	/** The app takes a missing dataoA for "none". */
	private static Map<String, Object> list(Map<String, Object> r, List<?> rows) {
		if (!rows.isEmpty()) r.put("dataoA", rows);
		return r;
	}

	/** Form fields; a missing one reads "". */
	private static Map<String, String> form(String body) {
		Map<String, String> p = new HashMap<>() {
			@Override
			public String get(Object key) {
				return getOrDefault(key, "");
			}
		};
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
		}
		return p;
	}

	private Map<String, Object> first(String key) {
		return map(list(config.get(key)).get(0));
	}

	private int number(String key) {
		return Integer.parseInt((String) seed.get(key));
	}

	private String serial() {
		return LocalDateTime.now().format(SERIAL) + ++serial;
	}

	private static String now() {
		return LocalDateTime.now().format(TIME);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> map(Object o) {
		return (Map<String, Object>) o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> list(Object o) {
		return (List<Object>) o;
	}
}
