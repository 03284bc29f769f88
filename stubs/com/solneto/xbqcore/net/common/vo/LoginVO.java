package com.solneto.xbqcore.net.common.vo;

import java.util.List;

/** Stand-in, see README. */
public record LoginVO(String userId, long goldCoin, List<UserFeature> userFeatures) {
    public String getUserId() { return userId; }

    public long getGoldCoin() { return goldCoin; }

    public List<UserFeature> getUserFeatures() { return userFeatures; }

    public record UserFeature(String feature, String expireDate) {
        public String formatFeature() { return feature + " 有效期至 " + expireDate; }
    }
}
