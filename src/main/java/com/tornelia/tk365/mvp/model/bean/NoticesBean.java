/*
 * Wraps a list of notices, each with a title, content, status name, and start and end times.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class NoticesBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content;
        /**
         * The start and end times are strings, so this class does not compare or order them; a
         * caller must parse them first.
         */
        private String endTime;
        private String startTime;
        private String statusName;
        private String title;

        public String getContent() {
            return content;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTitle() {
            return title;
        }
    }
}
