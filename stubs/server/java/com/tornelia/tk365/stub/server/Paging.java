// Part of the backend stand-in: a small working replacement for the app's own server, which can't be had here.
package com.tornelia.tk365.stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Pages a list by the request's pageNum (from 1) and pageSize (default 10). */
public final class Paging {
    private Paging() {
    }

    public static <T> List<T> slice(List<T> all, Request req) {
        int pageNum = Math.max(1, req.intParam("pageNum", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** {list, total, pageNum, pageSize, pages, hasNextPage}. */
    public static <T> Map<String, Object> page(List<T> all, Request req) {
        int pageNum = Math.max(1, req.intParam("pageNum", 1));
        int pageSize = Math.max(1, req.intParam("pageSize", 10));
        int pages = (all.size() + pageSize - 1) / pageSize;
        return Json.map("list", slice(all, req), "total", all.size(), "pageNum", pageNum, "pageSize", pageSize,
                "pages", pages, "hasNextPage", pageNum < pages);
    }
}
