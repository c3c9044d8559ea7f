package com.brameza.yiyebusiness.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's level (79): the level's own rows, what it shares, and what an upgrade needs.
 */
public class LevelDetailResponse implements Serializable {

    private LevelInfo levelInfo;
    private ShareCondition shareCondition;
    private UpgradeCondition upgradeCondition;

    public LevelInfo getLevelInfo() {
        return levelInfo;
    }

    public ShareCondition getShareCondition() {
        return shareCondition;
    }

    public UpgradeCondition getUpgradeCondition() {
        return upgradeCondition;
    }

    /**
     * One name/value row of any of the three lists.
     */
    public static class LevelItem implements Serializable {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class LevelInfo implements Serializable {

        private List<LevelItem> levelInfoList;

        public List<LevelItem> getLevelInfoList() {
            return levelInfoList;
        }
    }

    public static class ShareCondition implements Serializable {

        private List<LevelItem> shareInfoList;

        public List<LevelItem> getShareInfoList() {
            return shareInfoList;
        }
    }

    public static class UpgradeCondition implements Serializable {

        private List<LevelItem> upgradeInfoList;
        /**
         * 1 the conditions are met, 2 an application is under review, anything else not met.
         */
        private int canUpgrade;

        public List<LevelItem> getUpgradeInfoList() {
            return upgradeInfoList;
        }

        public int getCanUpgrade() {
            return canUpgrade;
        }

        public void setCanUpgrade(int canUpgrade) {
            this.canUpgrade = canUpgrade;
        }
    }
}
