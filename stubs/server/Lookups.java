/*
 * Part of the stand-in for the app's server (see AppServer): the look-ups behind the query request
 * (type 8010). The real service asks outside registries, which a stand-in cannot have, so every
 * answer is worked out from the request: ID numbers and VINs are checked by their check characters
 * (GB 11643, ISO 3779); an ID number gives region, birthday and sex, a VIN its maker and model year,
 * a plate its province. What no rule can give (a plate's engine number and registration date, its
 * violations, a licence's points) is derived from the entered text with a fixed hash, so the same
 * input always gets the same answer and the services agree with each other (1002 shows the engine
 * number that 1003 accepts). Each answer has the shape VehicleResultActivity reads for its TNumber.
 * Face comparison (2003) is a plain stand-in: the first photo received for an ID number is kept on
 * file as that person's, and a later one is compared with it on small grey thumbnails; how alike the
 * two are is the score, and at SAME or above they count as one person.
 */
package server;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

final class Lookups {
	/** ID-number region code, plate character, name. */
	private static final String[] PROVINCES = {"11京北京市", "12津天津市", "13冀河北省", "14晋山西省", "15蒙内蒙古自治区", "21辽辽宁省",
			"22吉吉林省", "23黑黑龙江省", "31沪上海市", "32苏江苏省", "33浙浙江省", "34皖安徽省", "35闽福建省", "36赣江西省", "37鲁山东省",
			"41豫河南省", "42鄂湖北省", "43湘湖南省", "44粤广东省", "45桂广西壮族自治区", "46琼海南省", "50渝重庆市", "51川四川省", "52贵贵州省",
			"53云云南省", "54藏西藏自治区", "61陕陕西省", "62甘甘肃省", "63青青海省", "64宁宁夏回族自治区", "65新新疆维吾尔自治区"};
	/** VIN world manufacturer identifier, maker, brand. */
	private static final String[][] MAKERS = {{"LSV", "上汽大众", "大众"}, {"LFV", "一汽-大众", "大众"}, {"LSG", "上汽通用", "别克"},
			{"LVS", "长安福特", "福特"}, {"LGB", "东风日产", "日产"}, {"LHG", "广汽本田", "本田"}, {"LVG", "广汽丰田", "丰田"},
			{"LBV", "华晨宝马", "宝马"}, {"LE4", "北京奔驰", "奔驰"}, {"LGX", "比亚迪", "比亚迪"}};
	/** Cities with a driving restriction: name, code, area, hours. Tail numbers go by weekday (Monday 1 and 6 ... Friday 5 and 0). */
	private static final String[][] CITIES = {{"北京", "beijing", "五环路以内道路(不含五环路)", "07:00-20:00"},
			{"天津", "tianjin", "外环线以内道路(不含外环线)", "07:00-19:00"}, {"成都", "chengdu", "绕城高速以内道路(不含绕城高速)", "07:30-20:00"},
			{"杭州", "hangzhou", "绕城高速以内区域", "07:00-09:00,16:30-18:30"}};
	/** Violation code, offence, fine, points. */
	private static final String[][] OFFENCES = {{"1625", "驾驶机动车违反道路交通信号灯通行的", "200", "6"},
			{"1345", "机动车违反禁止标线指示的", "200", "3"}, {"1039", "机动车违反规定停放、临时停车,驾驶人不在现场,妨碍其他车辆、行人通行的", "200", "0"}};
	/** Recall defect, its possible result, the repair. */
	private static final String[][] DEFECTS = {{"安全气囊气体发生器在展开时可能破裂", "碎片飞出可能伤及车内人员", "免费更换乘员侧安全气囊"},
			{"燃油泵叶轮可能吸收燃油后变形", "燃油泵停止工作,车辆行驶中失去动力", "免费更换改进后的燃油泵"},
			{"制动真空助力器单向阀密封不良", "制动踏板力增大,制动距离延长", "免费更换制动真空助力器单向阀"}};
	private static final String[] ROADS = {"人民路", "解放路", "中山路", "建设路", "和平路", "滨江大道"};
	private static final String WEEK = "一二三四五六日";
	/** Thumbnail side, and the likeness from which two face photos are one person's. */
	private static final int THUMB = 16;
	private static final double SAME = 0.9;

	private Lookups() {
	}

	/**
	 * The answer ("data") for service tNumber, or IllegalArgumentException with the message for the
	 * user; faces holds the face photos on file by ID number (2003).
	 */
	static Object answer(String tNumber, Map<String, String> p, Map<String, int[]> faces) {
		switch (tNumber) {
		case "1000": return points(p);
		case "1001": return result(decode(vin(p)));
		case "1002": return result(registration(p));
		case "1003": return result(verify(p));
		case "1004": return result(Map.of("code", archiveMatches(p) ? "0" : "1"));
		case "1008": return result(restriction(p));
		case "1010": return result(violations(p));
		case "1012": return result(inspection(p));
		case "1013": return insurance(p);
		case "1014": return result(recalls(vin(p)));
		case "2001": return result(identity(p, true));
		case "2002": return result(identity(p, false));
		case "2003": return Map.of("data", face(p, faces));
		case "2004": return result(dishonest(p));
		default: throw new IllegalArgumentException("暂不支持该查询");
		}
	}

	private static Map<String, Object> result(Object result) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("result", result);
		return m;
	}

	/** 1000: a licence's points in the current scoring year (which starts on the day of first issue). */
	private static Map<String, Object> points(Map<String, String> p) {
		String name = name(p);
		if (!archiveMatches(p)) throw new IllegalArgumentException("驾驶证号与档案编号不一致");
		String id = p.get("jszh");
		LocalDate issued = min(birthday(id).plusYears(18 + pick(id, "issued", 15)).withDayOfYear(1 + pick(id, "day", 365)), LocalDate.now().minusDays(1));
		LocalDate cycle = issued.withYear(LocalDate.now().getYear());
		if (!cycle.isAfter(LocalDate.now())) cycle = cycle.plusYears(1);
		int score = pick(id + p.get("dabh"), "score", 13);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("class", new String[] {"C1", "C2", "B2", "A2"}[pick(id, "class", 4)]);
		m.put("driver", id);
		m.put("doc", p.get("dabh"));
		m.put("doccity", province(p.get("dabh").substring(0, 2))[2]);
		// 首次领证有效期 6 年, 换证后 10 年, 再换为长期
		m.put("expiryDate", issued.plusYears(6).isAfter(LocalDate.now()) ? issued.plusYears(6).toString()
				: issued.plusYears(16).isAfter(LocalDate.now()) ? issued.plusYears(16).toString() : "长期");
		m.put("jfzq", cycle.minusDays(1).toString());
		m.put("names", name);
		m.put("reason", name + "(已核验)");
		m.put("score", String.valueOf(score));
		m.put("status", score >= 12 ? "满分待学习" : "正常");
		return m;
	}

	/** 1004: the archive number (12 digits) starts with the code of the issuing city, which the licence (ID) number carries too. */
	private static boolean archiveMatches(Map<String, String> p) {
		String id = id(p.get("jszh"));
		if (id == null) throw new IllegalArgumentException("驾驶证号码不正确");
		if (!p.get("dabh").matches("\\d{12}") || province(p.get("dabh").substring(0, 2)) == null) throw new IllegalArgumentException("档案编号不正确");
		return p.get("dabh").startsWith(id.substring(0, 4));
	}

	/** 1001: maker, brand and model year from the VIN. */
	private static Map<String, Object> decode(String vin) {
		String[] maker = maker(vin);
		if (maker == null) throw new IllegalArgumentException("暂未收录该车架号的厂商");
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("manufacturer", maker[1]);
		m.put("brand", maker[2]);
		m.put("name", maker[2] + " " + modelYear(vin) + "款");
		m.put("yeartype", modelYear(vin) + "款");
		m.put("vin", vin);
		m.put("listdate", String.valueOf(modelYear(vin)));
		m.put("logo", "http://img.appservice.example/logo/" + maker[0] + ".png");
		return m;
	}

	/** 1002: what the plate's registration holds. */
	private static Map<String, Object> registration(Map<String, String> p) {
		String plate = plate(p);
		String vin = vin(p);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("brandName", maker(vin) == null ? "" : maker(vin)[2]);
		m.put("engineNo", engine(plate));
		m.put("bodyColor", String.valueOf("ABCDEFGHIJ".charAt(pick(plate, "colour", 10))));
		m.put("firstRegistDate", registered(plate).toString());
		m.put("validityDayEnd", nextInspection(plate, p.get("cartype")).toString());
		m.put("useProperty", "A");
		m.put("vin", vin);
		m.put("state", "A");
		m.put("vehicleType", p.get("cartype"));
		return m;
	}

	/** 1003: the engine number entered against the plate's. */
	private static Map<String, Object> verify(Map<String, String> p) {
		String plate = plate(p);
		String engine = p.get("engineno").toUpperCase();
		if (!engine.matches("[A-Z0-9]{6,20}")) throw new IllegalArgumentException("发动机号应为6-20位字母或数字");
		boolean same = engine.equals(engine(plate));
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("lsprefix", plate.substring(0, 1));
		m.put("lsnum", plate.substring(1));
		m.put("verifystatus", same ? "0" : "1");
		m.put("verifymsg", same ? "车牌号与发动机号一致,核验通过" : "车牌号与发动机号不一致,核验未通过");
		return m;
	}

	/** 1008: tail numbers restricted on a date; weekends are free. */
	private static Map<String, Object> restriction(Map<String, String> p) {
		String[] city = null;
		for (String[] c : CITIES) {
			if (c[0].equals(p.get("city"))) city = c;
		}
		if (city == null) throw new IllegalArgumentException("该城市暂无限行信息");
		LocalDate date;
		try {
			date = LocalDate.parse(p.get("date"));
		} catch (DateTimeParseException e) {
			throw new IllegalArgumentException("请选择查询的日期");
		}
		int day = date.getDayOfWeek().getValue();
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("cityname", city[0]);
		m.put("city", city[1]);
		m.put("date", date.toString());
		m.put("week", "星期" + WEEK.charAt(day - 1));
		m.put("area", city[2]);
		m.put("summary", day > 5 ? "周末不限行" : "工作日按车牌尾号限行,尾号为字母的按0计");
		m.put("numberrule", "车牌尾号");
		m.put("number", day > 5 ? "不限行" : day + "和" + (day + 5) % 10);
		m.put("time", day > 5 ? List.of() : List.of(city[3].split(",")));
		return m;
	}

	/** 1010: the plate's violations, in the province chosen (the plate's own by default). */
	private static Map<String, Object> violations(Map<String, String> p) {
		String plate = plate(p);
		vin(p);
		if (!p.get("engineno").toUpperCase().matches("[A-Z0-9]{6,20}")) throw new IllegalArgumentException("发动机号应为6-20位字母或数字");
		String[] where = p.get("province").isEmpty() ? plateProvince(plate) : plateProvince(p.get("province"));
		if (where == null) throw new IllegalArgumentException("违章省份不正确");
		List<Object> list = new ArrayList<>();
		int price = 0;
		int score = 0;
		for (int i = 0; i < pick(plate, "count", 4); i++) {
			String[] o = OFFENCES[pick(plate, "offence" + i, OFFENCES.length)];
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("number", String.valueOf(i + 1));
			r.put("score", o[3]);
			r.put("agency", where[2] + "公安厅交通警察总队");
			r.put("price", o[2]);
			r.put("province", where[2]);
			r.put("city", "");
			r.put("address", ROADS[pick(plate, "road" + i, ROADS.length)] + "与" + ROADS[(pick(plate, "road" + i, ROADS.length) + 1) % ROADS.length] + "交叉口");
			r.put("time", LocalDate.now().minusDays(1 + pick(plate, "day" + i, 365)) + String.format(" %02d:%02d:00", 7 + pick(plate, "hour" + i, 14), pick(plate, "minute" + i, 60)));
			r.put("legalnum", o[0]);
			r.put("content", o[1]);
			list.add(r);
			price += Integer.parseInt(o[2]);
			score += Integer.parseInt(o[3]);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("count", String.valueOf(list.size()));
		m.put("totalprice", String.valueOf(price));
		m.put("totalscore", String.valueOf(score));
		m.put("list", list);
		return m;
	}

	/** 1012: when the next inspection is due. */
	private static Map<String, Object> inspection(Map<String, String> p) {
		String plate = plate(p);
		vin(p);
		return Map.of("detail", Map.of("state", "0", "inspectionDateEnd", nextInspection(plate, p.get("cartype")) + " 00:00:00"));
	}

	/** 1013: the compulsory insurance starts at registration and is renewed every year. */
	private static Map<String, Object> insurance(Map<String, String> p) {
		LocalDate first = registered(plate(p));
		vin(p);
		LocalDate latest = first.withYear(LocalDate.now().getYear());
		if (latest.isAfter(LocalDate.now())) latest = latest.minusYears(1);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("code", "0");
		m.put("result", Map.of("firstInsuranceDate", first.toString(), "latestInsuranceDate", latest.toString()));
		return m;
	}

	/**
	 * The next inspection. Small passenger cars: every 2 years for the first 6 years, then yearly,
	 * every 6 months after 15 years; other vehicles yearly, every 6 months after 10 years.
	 */
	private static LocalDate nextInspection(String plate, String carType) {
		LocalDate first = registered(plate);
		boolean small = carType.contains("小型");
		LocalDate due = first;
		while (!due.isAfter(LocalDate.now())) {
			int age = due.getYear() - first.getYear();
			due = small && age < 6 ? due.plusYears(2) : age < (small ? 15 : 10) ? due.plusYears(1) : due.plusMonths(6);
		}
		return due;
	}

	/** 1014: recall campaigns for the VIN's maker and model year. */
	private static List<Object> recalls(String vin) {
		String[] maker = maker(vin);
		List<Object> list = new ArrayList<>();
		for (int i = 0; maker != null && i < pick(vin.substring(0, 11), "recalls", 3); i++) {
			String[] d = DEFECTS[pick(vin.substring(0, 11), "defect" + i, DEFECTS.length)];
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("defect", d[0]);
			r.put("otherMsg", "");
			r.put("complaints", "");
			r.put("recallDate", min(LocalDate.of(modelYear(vin) + 1 + i, 1 + pick(vin, "month" + i, 12), 1 + pick(vin, "date" + i, 28)), LocalDate.now()).toString());
			r.put("recallTitle", maker[1] + "召回部分" + modelYear(vin) + "款" + maker[2] + "汽车");
			r.put("improvedMode", d[2]);
			r.put("manufacturer", maker[1]);
			r.put("recallNumbers", (1000 + pick(vin.substring(0, 11), "cars" + i, 90000)) + "辆");
			r.put("possibleResult", d[1]);
			r.put("maintenanceMode", "由授权经销商" + d[2] + ",车主无需付费");
			r.put("ownerNotification", "以挂号信等方式通知车主");
			list.add(r);
		}
		return list;
	}

	/** 2001/2002: the ID number's check character, region and birthday; res "1" passes. */
	private static Map<String, Object> identity(Map<String, String> p, boolean details) {
		String name = name(p);
		String number = p.get("idcard").toUpperCase();
		if (!number.matches("\\d{17}[0-9X]")) throw new IllegalArgumentException("请输入18位身份证号码");
		String id = id(number);
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("name", name);
		m.put("idcard", number);
		m.put("res", id != null ? "1" : "2");
		m.put("description", id != null ? "姓名与身份证号码核验一致" : "身份证号码不存在(地区码、出生日期或校验位不正确)");
		if (details && id != null) {
			person(id, m);
		}
		return m;
	}

	/** Region, birthday and sex that a valid ID number carries. */
	private static void person(String id, Map<String, Object> m) {
		m.put("address", province(id.substring(0, 2))[2]);
		m.put("birthday", birthday(id).toString());
		m.put("sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
	}

	/** 2003: the ID number's details and the photo (headimg) against the one on file for that number. */
	private static Map<String, Object> face(Map<String, String> p, Map<String, int[]> faces) {
		name(p);
		String number = p.get("idcard").toUpperCase();
		if (!number.matches("\\d{17}[0-9X]")) throw new IllegalArgumentException("请输入18位身份证号码");
		String id = id(number);
		if (id == null) throw new IllegalArgumentException("身份证号码不存在(地区码、出生日期或校验位不正确)");
		int[] photo = thumbnail(p.get("headimg"));
		int[] filed = faces.putIfAbsent(id, photo);
		double score = filed == null ? 0 : likeness(filed, photo);
		Map<String, Object> m = new LinkedHashMap<>();
		person(id, m);
		m.put("msg", filed == null ? "首次比对,照片已存档" : score >= SAME ? "同一人" : "人像不符,非本人照片");
		m.put("score", String.format("%.4f", score));
		return m;
	}

	/** The base64 picture as a THUMB x THUMB grey thumbnail. */
	private static int[] thumbnail(String base64) {
		BufferedImage picture;
		try {
			picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
		} catch (IOException | IllegalArgumentException e) {
			picture = null;
		}
		if (picture == null) throw new IllegalArgumentException("请上传人脸照片");
		BufferedImage grey = new BufferedImage(THUMB, THUMB, BufferedImage.TYPE_BYTE_GRAY);
		Graphics2D g = grey.createGraphics();
		g.drawImage(picture, 0, 0, THUMB, THUMB, null);
		g.dispose();
		return grey.getRaster().getPixels(0, 0, THUMB, THUMB, (int[]) null);
	}

	/** 1 for the same thumbnail, down to 0 for black against white. */
	private static double likeness(int[] a, int[] b) {
		double difference = 0;
		for (int i = 0; i < a.length; i++) difference += Math.abs(a[i] - b[i]);
		return 1 - difference / a.length / 255;
	}

	/** 2004: cases of a person or company, by name and optional ID (or credit) number. */
	private static Map<String, Object> dishonest(Map<String, String> p) {
		String name = name(p);
		String number = p.get("idcard").toUpperCase();
		if (!number.isEmpty() && !number.matches("[0-9A-Z]{18}")) throw new IllegalArgumentException("证件号码应为18位");
		String id = number.isEmpty() ? null : id(number);
		String masked = number.isEmpty() ? "" : number.substring(0, 6) + "********" + number.substring(14);
		List<Object> list = new ArrayList<>();
		for (int i = 0; i < pick(name + number, "cases", 3); i++) {
			String[] where = id != null ? province(id.substring(0, 2)) : province(PROVINCES[pick(name, "province" + i, PROVINCES.length)].substring(0, 2));
			LocalDate filed = LocalDate.now().minusDays(30 + pick(name + number, "filed" + i, 1800));
			int year = filed.getYear();
			Map<String, Object> r = new LinkedHashMap<>();
			r.put("realname", name);
			r.put("idcard", masked);
			r.put("age", id == null ? "" : String.valueOf(Period.between(birthday(id), LocalDate.now()).getYears()));
			r.put("sex", id == null ? "" : (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
			r.put("province", where[2]);
			r.put("pubdate", filed.plusDays(1 + pick(name, "published" + i, 29)).toString());
			r.put("court", where[2] + "高级人民法院");
			r.put("baseonno", "(" + (year - 1) + ")" + where[1] + "民初" + (100 + pick(name, "no" + i, 9000)) + "号");
			r.put("baseonorg", where[2] + "高级人民法院");
			r.put("performance", "全部未履行");
			r.put("duty", "偿还借款本金" + (10000 + 1000 * pick(name, "sum" + i, 500)) + "元及利息");
			r.put("description", "有履行能力而拒不履行生效法律文书确定义务");
			r.put("filingdate", filed.toString());
			r.put("caseno", "(" + year + ")" + where[1] + "执" + (100 + pick(name, "case" + i, 9000)) + "号");
			list.add(r);
		}
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("realname", name);
		m.put("idcard", masked);
		m.put("list", list);
		return m;
	}

	private static String name(Map<String, String> p) {
		String name = p.get("names").trim();
		if (name.isEmpty() || name.length() > 30) throw new IllegalArgumentException("请输入合法的姓名");
		return name;
	}

	/** The plate (province character, authority letter, 4-5 letters or digits), upper case. */
	private static String plate(Map<String, String> p) {
		String plate = p.get("carno").toUpperCase();
		if (!plate.matches(".[A-Z][A-Z0-9]{4,5}") || plateProvince(plate) == null) throw new IllegalArgumentException("车牌号不正确");
		return plate;
	}

	/** The VIN (frameno): 17 characters without I, O, Q, whose 9th is the check character. */
	private static String vin(Map<String, String> p) {
		String vin = p.get("frameno").toUpperCase();
		if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new IllegalArgumentException("车架号应为17位字母或数字(不含I、O、Q)");
		// 字母按 A=1 ... H=8, J=1 ... R=9, S=2 ... Z=9 折算
		String letters = "12345678012345070923456789";
		int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			char c = vin.charAt(i);
			sum += (Character.isDigit(c) ? c - '0' : letters.charAt(c - 'A') - '0') * weights[i];
		}
		if ("0123456789X".charAt(sum % 11) != vin.charAt(8)) throw new IllegalArgumentException("车架号校验位不正确");
		return vin;
	}

	/** The ID number if its region, birthday and check character are right, else null. */
	private static String id(String number) {
		number = number.toUpperCase();
		if (!number.matches("\\d{17}[0-9X]") || province(number.substring(0, 2)) == null) return null;
		try {
			if (birthday(number).isAfter(LocalDate.now())) return null;
		} catch (DateTimeParseException e) {
			return null;
		}
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * weights[i];
		return "10X98765432".charAt(sum % 11) == number.charAt(17) ? number : null;
	}

	/** The birthday in an ID number (7th to 14th digits); DateTimeParseException if there is none. */
	private static LocalDate birthday(String id) {
		return LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
	}

	/** {code, plate character, name} by ID region code. */
	private static String[] province(String code) {
		for (String s : PROVINCES) {
			if (s.startsWith(code)) return new String[] {code, s.substring(2, 3), s.substring(3)};
		}
		return null;
	}

	/** {code, plate character, name} by the plate's first character. */
	private static String[] plateProvince(String plate) {
		for (String s : PROVINCES) {
			if (s.charAt(2) == plate.charAt(0)) return province(s.substring(0, 2));
		}
		return null;
	}

	private static String[] maker(String vin) {
		for (String[] m : MAKERS) {
			if (vin.startsWith(m[0])) return m;
		}
		return null;
	}

	/** The 10th VIN character is the model year, in a 30-year cycle (A = 1980 or 2010, 1 = 2001 ...). */
	private static int modelYear(String vin) {
		int year = 1980 + "ABCDEFGHJKLMNPRSTVWXY123456789".indexOf(vin.charAt(9));
		while (year + 30 <= LocalDate.now().getYear() + 1) year += 30;
		return year;
	}

	private static String engine(String plate) {
		return "ABCDEFGHJK".charAt(pick(plate, "engine", 10)) + String.format("%06d", pick(plate, "engineNo", 1000000));
	}

	private static LocalDate registered(String plate) {
		return LocalDate.of(LocalDate.now().getYear() - 1 - pick(plate, "age", 16), 1 + pick(plate, "month", 12), 1 + pick(plate, "day", 28));
	}

	private static LocalDate min(LocalDate a, LocalDate b) {
		return a.isBefore(b) ? a : b;
	}

	/** A number in [0, n) fixed by the text. */
	private static int pick(String text, String what, int n) {
		CRC32 crc = new CRC32();
		crc.update((what + ":" + text).getBytes(StandardCharsets.UTF_8));
		return (int) (crc.getValue() % n);
	}
}
