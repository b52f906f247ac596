package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Daily check-in in weeks of 7 days: a week starts on the first day the user looks at or signs in
 * after the last one ended. Signing a day credits its coins (20, the 7th day 100) as star coins; a
 * missed day of the week may be made up once today is signed. Also the wallet (/money/queryAccount).
 */
final class SignRoutes {
    private static final int DAYS = 7;
    /** Bill types of AdapterHelper: 11 签到, -1 补签; coin type 0 星币. */
    private static final int BILL_SIGN = 11;
    private static final int BILL_FILL = -1;

    private SignRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The current week of each user: dailySignId, userId, start (epoch day), createTime and
        // signed: day number -> {signRecordId, type (1 signed, 2 made up), createTime}.
        Map<Long, JSONObject> weeks = new HashMap<>();
        server.route("/money/queryAccount", request -> store.account(request.user().getLongValue("userId")));
        server.route("/dailySign/getSignRecord", request -> {
            JSONObject week = week(store, weeks, request);
            return record(week, today(store, week));
        });
        server.route("/dailySign/signUp", request -> {
            JSONObject week = week(store, weeks, request);
            int today = today(store, week);
            if (week.getJSONObject("signed").containsKey(String.valueOf(today))) {
                throw ApiError.fail("今日已签到");
            }
            sign(store, week, today, 1, BILL_SIGN);
            return null;
        });
        server.route("/dailySign/supplementarySignature", request -> {
            JSONObject week = week(store, weeks, request);
            int today = today(store, week);
            if (request.num("dailySignId", 0) != week.getLongValue("dailySignId")) {
                throw ApiError.fail("补签已过期");
            }
            int day = (int) request.num("day", 0);
            JSONObject signed = week.getJSONObject("signed");
            if (day < 1 || day >= today || signed.containsKey(String.valueOf(day))) {
                throw ApiError.fail("这一天不能补签");
            }
            if (!signed.containsKey(String.valueOf(today))) {
                throw ApiError.fail("请先完成今日签到");
            }
            sign(store, week, day, 2, BILL_FILL);
            return null;
        });
    }

    /** The caller's current week, a new one starting today when there is none or it has ended. */
    private static JSONObject week(Store store, Map<Long, JSONObject> weeks, Request request) {
        long userId = request.user().getLongValue("userId");
        long now = LocalDate.now(store.clock).toEpochDay();
        JSONObject week = weeks.get(userId);
        if (week == null || now - week.getLongValue("start") >= DAYS) {
            week = new JSONObject(true);
            week.put("dailySignId", store.nextId());
            week.put("userId", userId);
            week.put("start", now);
            week.put("createTime", store.clock.millis());
            week.put("signed", new JSONObject(true));
            weeks.put(userId, week);
        }
        return week;
    }

    /** Today's day number (1-7) in the week. */
    private static int today(Store store, JSONObject week) {
        return (int) (LocalDate.now(store.clock).toEpochDay() - week.getLongValue("start")) + 1;
    }

    private static int coins(int day) {
        return day == DAYS ? 100 : 20;
    }

    private static void sign(Store store, JSONObject week, int day, int type, int billType) {
        long userId = week.getLongValue("userId");
        JSONObject record = new JSONObject(true);
        record.put("signRecordId", store.nextId());
        record.put("type", type);
        record.put("createTime", store.clock.millis());
        week.getJSONObject("signed").put(String.valueOf(day), record);
        store.credit(userId, "accountXingbi", coins(day));
        store.bill(userId, billType, coins(day), 0);
    }

    /** The week in SignUpBean's shape: a day is 1 signed, 2 made up, 3 missed, 0 not yet. */
    private static JSONObject record(JSONObject week, int today) {
        JSONObject signed = week.getJSONObject("signed");
        JSONArray list = new JSONArray();
        for (int day = 1; day <= DAYS; day++) {
            JSONObject record = signed.getJSONObject(String.valueOf(day));
            JSONObject item = new JSONObject(true);
            item.put("dailySignId", week.getLongValue("dailySignId"));
            item.put("day_num", day);
            item.put("coinNum", coins(day));
            item.put("signRecordId", record == null ? 0 : record.getLongValue("signRecordId"));
            item.put("createTime", record == null ? 0 : record.getLongValue("createTime"));
            item.put("type", record != null ? record.getIntValue("type") : day < today ? 3 : 0);
            list.add(item);
        }
        JSONObject out = new JSONObject(true);
        out.put("dailySignId", week.getLongValue("dailySignId"));
        out.put("userId", week.getLongValue("userId"));
        out.put("createTime", week.getLongValue("createTime"));
        out.put("updateTime", signed.values().stream().mapToLong(r -> ((JSONObject) r).getLongValue("createTime"))
                .max().orElse(week.getLongValue("createTime")));
        out.put("today", today);
        out.put("signCount", signed.size());
        out.put("list", list);
        return out;
    }
}
