/*
 * Carries two integer counts for a team summary, an invite count and a total amount; each is 0
 * until its setter runs.
 */
package com.rm.orchard.model.mine;

public class TeamMineRP {


    /**
     * inviteCount : 1
     * allAmount : 12
     */

    private int inviteCount;
    private int allAmount;

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(int allAmount) {
        this.allAmount = allAmount;
    }
}
