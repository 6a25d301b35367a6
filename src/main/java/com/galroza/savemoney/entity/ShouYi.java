/*
 * Holds a response envelope whose DataBean splits its content into a MineBean, a TeamBean and a
 * String total_profit. MineBean and TeamBean declare the same two fields, an int count and a
 * String pub_share_fee, but are distinct classes, so one cannot be passed where the other is
 * expected. Nothing here adds the parts up or checks them against total_profit.
 */
package com.galroza.savemoney.entity;

public class ShouYi {

    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataBean {

        private MineBean mine;
        private TeamBean team;
        /**
         * Kept as a String like pub_share_fee, so adding or comparing them needs parsing first;
         * joining "1.50" and "2.25" as Strings gives "1.502.25", while parsing both gives 3.75.
         */
        private String total_profit;

        public MineBean getMine() {
            return mine;
        }

        public TeamBean getTeam() {
            return team;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setMine(MineBean mine) {
            this.mine = mine;
        }

        public void setTeam(TeamBean team) {
            this.team = team;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public static class MineBean {

            /**
             * count is a primitive int and reads 0 when never set.
             */
            private int count;
            private String pub_share_fee;

            public int getCount() {
                return count;
            }

            public String getPub_share_fee() {
                return pub_share_fee;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPub_share_fee(String pub_share_fee) {
                this.pub_share_fee = pub_share_fee;
            }
        }

        public static class TeamBean {

            private int count;
            private String pub_share_fee;

            public int getCount() {
                return count;
            }

            public String getPub_share_fee() {
                return pub_share_fee;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPub_share_fee(String pub_share_fee) {
                this.pub_share_fee = pub_share_fee;
            }
        }
    }
}
