/*
 * Detail record for one guess entry: view, collect, comment and like states with counts, picture
 * and video content, drawn numbers, selectable period and year lists, and a vote result. Its shape
 * mirrors DetailBean, but its nested types are separate classes with different fields, so neither
 * can stand in for the other. Only collect and the selected flags have setters; the client changes
 * these while the rest stay as filled.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class GuessDetailBean {
    private int clickCount;
    /**
     * setCollect changes only collect; collectCount stays as received, so a caller that shows the
     * count must update it separately.
     */
    private int collect;
    private int collectCount;
    private int comment;
    private int commentCount;
    /**
     * id and year are ints here, whereas DetailBean keeps its year as a String.
     */
    private int id;
    private String lotteryPeriod;
    private List<NumberListBean> numberList;
    private List<PeriodListBean> periodList;
    private String pictureContent;
    private List<PictureListBean> pictureList;
    /**
     * The picture and video parts each have a title and content; videoUrl is the only link to the
     * video.
     */
    private String pictureTitle;
    private int thumbUp;
    private int thumbUpCount;
    private String videoContent;
    private String videoTitle;
    private String videoUrl;
    private VoteResultBean voteResult;
    private int year;
    private List<YearListBean> yearList;

    public int getClickCount() {
        return clickCount;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getId() {
        return id;
    }

    public String getLotteryPeriod() {
        return lotteryPeriod;
    }

    public List<NumberListBean> getNumberList() {
        return numberList;
    }

    public List<PeriodListBean> getPeriodList() {
        return periodList;
    }

    public String getPictureContent() {
        return pictureContent;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    public String getPictureTitle() {
        return pictureTitle;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public int getThumbUpCount() {
        return thumbUpCount;
    }

    public String getVideoContent() {
        return videoContent;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VoteResultBean getVoteResult() {
        return voteResult;
    }

    public int getYear() {
        return year;
    }

    public List<YearListBean> getYearList() {
        return yearList;
    }

    /**
     * Drawn number with shengXiao and wuXing labels; its fields match DetailBean.NumberListBean,
     * but it is a distinct type.
     */
    public static class NumberListBean {
        private int color;
        private String number;
        private String shengXiao;
        private String wuXing;

        public int getColor() {
            return color;
        }

        public String getNumber() {
            return number;
        }

        public String getShengXiao() {
            return shengXiao;
        }

        public String getWuXing() {
            return wuXing;
        }
    }

    /**
     * Period picker entry keyed by guessId rather than the id field used in
     * DetailBean.PeriodListBean; selected starts false, and nothing here clears other entries.
     */
    public static class PeriodListBean {
        private int guessId;
        private String name;
        private boolean selected;

        public int getGuessId() {
            return guessId;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Picture with an encrypted path, a plain image URL, and its width and height; unlike
     * FindDetailsBean's picture, this type is not Parcelable and has no id.
     */
    public static class PictureListBean {
        private String encryptFilePath;
        private String imageUrl;
        private int width;
        private int height;

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * voteId is a String here, not an int as in DetailBean's vote result.
     */
    public static class VoteResultBean {
        private String voteId;
        private List<ListBean> list;

        public String getVoteId() {
            return voteId;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One vote option and its count; selected is the client-set mark for the chosen option.
         */
        public static class ListBean {
            private int animalId;
            private String animalName;
            private int voteCount;
            private boolean selected;

            public int getAnimalId() {
                return animalId;
            }

            public String getAnimalName() {
                return animalName;
            }

            public int getVoteCount() {
                return voteCount;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * Year picker entry with an id, a name and a client-set selected flag, starting false.
     */
    public static class YearListBean {
        private int id;
        private String name;
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
