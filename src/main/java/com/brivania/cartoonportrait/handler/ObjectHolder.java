package com.brivania.cartoonportrait.handler;

/**
 * Holds the object that a native conversion hands back (the matting result bitmap).
 */
public class ObjectHolder {
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
