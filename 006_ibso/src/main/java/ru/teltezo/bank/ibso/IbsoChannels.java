/*
 * Names the IBSO output and input message channels as shared string constants.
 */
package ru.teltezo.bank.ibso;

public interface IbsoChannels {
    String OUTPUT = "ibso_output";
    String INPUT = "ibso_input";
}
