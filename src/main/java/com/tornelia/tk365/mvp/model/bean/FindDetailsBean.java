/*
 * Detail of one discovery post: author, text, time, counts, like and follow flags, and pictures.
 * Only the nested PictureListBean is Parcelable, so its pictures can be passed through a Parcel on
 * their own while the outer bean cannot. Parcel reads and writes must keep the same field order.
 */
package com.tornelia.tk365.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FindDetailsBean {
    private int clickCount;
    private int comment;
    private int commentCount;
    private int concern;
    private int concernCount;
    private String createTime;
    private String description;
    private int discoveryId;
    private String headPic;
    private List<PictureListBean> pictureList;
    private int thumbUp;
    /**
     * The like count is a String here, while thumbUp and the other counts are ints.
     */
    private String thumbUpCount;
    private int type;
    private String userId;
    private String username;

    public int getClickCount() {
        return clickCount;
    }

    public int getComment() {
        return comment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getConcern() {
        return concern;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscoveryId() {
        return discoveryId;
    }

    public String getHeadPic() {
        return headPic;
    }

    public List<PictureListBean> getPictureList() {
        return pictureList;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public String getThumbUpCount() {
        return thumbUpCount;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Parcelable picture entry; writeToParcel and the Parcel constructor are the two halves of one
     * format.
     */
    public static class PictureListBean implements Parcelable {
        private String encryptFilePath;
        private int id;
        private String imageUrl;
        private int width;
        private int height;

        /**
         * The empty constructor leaves all fields at their defaults so they can be filled
         * reflectively.
         */
        public PictureListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: string, int, string, int,
         * int. Reordering either side shifts every later read; for example, id would then read
         * data written for imageUrl.
         */
        protected PictureListBean(Parcel in) {
            encryptFilePath = in.readString();
            id = in.readInt();
            imageUrl = in.readString();
            width = in.readInt();
            height = in.readInt();
        }

        /**
         * Android uses this to rebuild instances from a Parcel; newArray only allocates an array
         * of nulls of the given size.
         */
        public static final Creator<PictureListBean> CREATOR = new Creator<PictureListBean>() {
            @Override
            public PictureListBean createFromParcel(Parcel in) {
                return new PictureListBean(in);
            }

            @Override
            public PictureListBean[] newArray(int size) {
                return new PictureListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(encryptFilePath);
            dest.writeInt(id);
            dest.writeString(imageUrl);
            dest.writeInt(width);
            dest.writeInt(height);
        }

        public String getEncryptFilePath() {
            return encryptFilePath;
        }

        public int getId() {
            return id;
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
}
