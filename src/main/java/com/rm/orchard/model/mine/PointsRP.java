package com.rm.orchard.model.mine;

// my_cent.rm nests the points in an inner "object" key.
public class PointsRP {
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private String cent;

        public String getCent() {
            return cent;
        }
    }
}
