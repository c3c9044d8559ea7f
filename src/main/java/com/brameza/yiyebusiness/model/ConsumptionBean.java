package com.brameza.yiyebusiness.model;

import java.io.Serializable;
import java.util.List;

/**
 * One consumption card of the consumption overview: its picture, name, type (passed on to the
 * detail list) and the named amounts shown under it.
 */
public class ConsumptionBean implements Serializable {

    private String image;
    private String cardName;
    private int type;
    private List<ConsumptionContentItem> content;

    /**
     * One named amount of a card.
     */
    public static class ConsumptionContentItem implements Serializable {
        private String name;
        private double value;

        public String getName() {
            return name;
        }

        public double getValue() {
            return value;
        }
    }

    public String getImage() {
        return image;
    }

    public String getCardName() {
        return cardName;
    }

    public int getType() {
        return type;
    }

    public List<ConsumptionContentItem> getContent() {
        return content;
    }
}
