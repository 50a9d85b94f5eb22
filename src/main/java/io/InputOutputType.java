/*
 * Kinds of value an input or output carries, from raw signals to measured quantities.
 */
package io;

public enum InputOutputType {
    DIGIT,
    ANALOGIC,
    PWM,
    OBJECT,
    MIXED,
    OTHER,
    TEMPERATURE_C,
    TEMPERATURE_F,
    POWER,
    LIGHT_INTENSITY,
    HUMIDITY,
    VOLTAGE,
    TILT_VALUE,
    BATTERY_VALUE,
    BATTERY_VOLTAGE
}
