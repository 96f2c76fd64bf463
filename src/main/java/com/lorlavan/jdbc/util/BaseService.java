package com.lorlavan.jdbc.util;

/**
 * Because it declares nothing, an instanceof check against it is the only thing an implementation
 * can be tested for.
 */
public interface BaseService{
/*
 * 接口没有任何抽象方法
 * 仅用于进行标识
 * */
}
