// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The tools area: the love code (LoveCodeActivity).
 */
public final class ToolRoutes {
    private static final List<Integer> RED = Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46);
    private static final List<Integer> BLUE = Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48);

    private ToolRoutes() {
    }

    public static void register(Backend b) {
        b.route("app/tools/loveCode", ToolRoutes::loveCode);
    }

    /**
     * Seven different numbers of 1-49 drawn from the two birthdays (the same pair always gives the
     * same code), each with its ball colour: 1 red, 2 blue, 3 green.
     */
    static Object loveCode(Request req) {
        LocalDate male = date(req.required("maleBirthDate", "请选择生日"));
        LocalDate female = date(req.required("femaleBirthDate", "请选择生日"));
        Random random = new Random(male.toEpochDay() * 100003L + female.toEpochDay());
        List<Integer> pool = new ArrayList<>();
        for (int i = 1; i <= 49; i++) {
            pool.add(i);
        }
        List<Object> numberList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int n = pool.remove(random.nextInt(pool.size()));
            int color = RED.contains(n) ? 1 : BLUE.contains(n) ? 2 : 3;
            numberList.add(Json.map("number", String.format("%02d", n), "color", color));
        }
        return Json.map("numberList", numberList);
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new ApiError("生日格式错误");
        }
    }
}
