package lcelement25;

/**
 * Element that an InputOutputValue refers to; no member of it is used by the io package.
 */
public class LCElementApi25 {
}
