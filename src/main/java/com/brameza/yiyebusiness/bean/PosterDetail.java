package com.brameza.yiyebusiness.bean;

import java.io.Serializable;

/**
 * A poster: the expander's (85) fills agentName, hbName and redBag, the partner's (86)
 * subjectName and level.
 */
public class PosterDetail implements Serializable {

    private String agentName;
    private String hbName;
    private double redBag;
    private String subjectName;
    private String level;

    public String getAgentName() {
        return agentName;
    }

    public String getHbName() {
        return hbName;
    }

    public double getRedBag() {
        return redBag;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getLevel() {
        return level;
    }
}
