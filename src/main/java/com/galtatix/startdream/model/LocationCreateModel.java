package com.galtatix.startdream.model;

import java.util.List;

/**
 * 省 → 市 → 区县, as in assets/region.json.
 */
public class LocationCreateModel {
    /** 省名 */
    public String city_name;
    public List<CityListBean> city;

    public static class CityListBean {
        /** 市名 */
        public String city_name;
        public List<CountyListBean> area;

        public static class CountyListBean {
            /** 区县名 */
            public String city_name;
        }
    }
}
