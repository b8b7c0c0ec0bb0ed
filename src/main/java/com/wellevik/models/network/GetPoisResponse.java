/*
 * Maps the JSON reply that lists points of interest: data holds a pois array, and each element
 * becomes a Poi with identity, title, position, radius and timestamps. Gson fills the fields by
 * their keys, and the setters let callers build or change the same objects by hand. Data and Poi
 * are inner classes, not static nested ones, so code outside a GetPoisResponse instance cannot
 * construct them with a plain new.
 */
package com.wellevik.models.network;

import com.google.gson.annotations.SerializedName;
import com.wellevik.models.BaseResponse;

import java.util.Date;
import java.util.List;

public class GetPoisResponse extends BaseResponse {

    public class Data {

        /**
         * Null when the reply has no pois key; an empty JSON array gives an empty list.
         */
        @SerializedName("pois")
        private List<Poi> mPois;


        public List<Poi> getPois() {
            return mPois;
        }

        public void setPois(List<Poi> pois) {
            this.mPois = pois;
        }
    }


    public class Poi {

        // POI ID
        @SerializedName("id")
        private int mId;

        // POI Key
        @SerializedName("key")
        private String mKey;

        // Application Id
        @SerializedName("application_id")
        private int mApplicationId;

        // Poi Title
        @SerializedName("title")
        private String mTitle;

        // Latitude
        @SerializedName("lat")
        private float mLatitude;

        // Longitude
        @SerializedName("lon")
        private float mLongitude;

        // Radius
        @SerializedName("radius")
        private int mRadius;

        // Updated Date
        @SerializedName("updated")
        private Date mUpdatedDate;

        // Created Date
        @SerializedName("created")
        private Date mCreatedDate;


        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }

        public String getKey() {
            return mKey;
        }

        public void setKey(String key) {
            this.mKey = key;
        }

        public int getApplicationId() {
            return mApplicationId;
        }

        public void setApplicationId(int applicationId) {
            this.mApplicationId = applicationId;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            this.mTitle = title;
        }

        /**
         * Coordinates are single-precision floats holding about seven significant digits, so a
         * decimal such as 59.3293235 is kept only to roughly 59.32932.
         */
        public float getLatitude() {
            return mLatitude;
        }

        public void setLatitude(float latitude) {
            this.mLatitude = latitude;
        }

        public float getLongitude() {
            return mLongitude;
        }

        public void setLongitude(float longitude) {
            this.mLongitude = longitude;
        }

        public int getRadius() {
            return mRadius;
        }

        public void setRadius(int radius) {
            this.mRadius = radius;
        }

        /**
         * Date values are converted by the Gson instance's date settings; a key missing from the
         * reply leaves this null.
         */
        public Date getUpdatedDate() {
            return mUpdatedDate;
        }

        public void setUpdatedDate(Date updatedDate) {
            this.mUpdatedDate = updatedDate;
        }

        public Date getCreatedDate() {
            return mCreatedDate;
        }

        public void setCreatedDate(Date createdDate) {
            this.mCreatedDate = createdDate;
        }
    }


    /**
     * Container for the payload; null if the reply omits the data key.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }
}
