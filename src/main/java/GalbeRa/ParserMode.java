/*
 * How an answer is read: JSON_STREAM_AGGREGATES is searchStream's array of batches of "results".
 */
package GalbeRa;

public enum ParserMode { JSON_STREAM_AGGREGATES }
