package com.ixromex.multiserviceoperator.utils;

/**
 * The same logging wrapper as common.Log, under the name this package's callers use.
 */
public class Log extends com.ixromex.multiserviceoperator.common.Log {
}
