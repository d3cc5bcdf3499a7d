/*
 * How a task reads an API answer: JSON is one object with "results"; JSON_STREAM_AGGREGATES is
 * searchStream's array of batches, each with its own "results".
 */
package GalbeRa;

public enum ParserMode { JSON, JSON_STREAM_AGGREGATES }
