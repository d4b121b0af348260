package com.alteza.app.data;

import java.util.List;

/** The BANNER_LIST setting: the banners of the recommend page. */
public class ConfigsBannerResp {
    private List<BannerDetailData> bannerList;

    public List<BannerDetailData> getBannerList() {
        return bannerList;
    }
}
