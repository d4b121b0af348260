package com.alteza.app.data;

/** The app's settings from the server: customer-service contact, help channel and the ads entry. */
public class AppConfig {
    private Extensions extensions;

    public Extensions getExtensions() {
        return extensions;
    }

    public static class Extensions {
        private String contact_number;
        private Boolean adsAwardShow;
        private String faq;

        public String getContact_number() {
            return contact_number;
        }

        public Boolean getAdsAwardShow() {
            return adsAwardShow;
        }

        public String getFaq() {
            return faq;
        }
    }
}
