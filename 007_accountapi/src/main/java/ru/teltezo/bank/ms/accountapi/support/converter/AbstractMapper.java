/*
 * Two-way mapping contract: to and from convert in each direction, and mergeSourceWithDestination
 * fills an existing @MappingTarget destination.
 */
package ru.teltezo.bank.ms.accountapi.support.converter;

import org.mapstruct.MappingTarget;

public interface AbstractMapper<Source, Destination> {

  void mergeSourceWithDestination(Source source, @MappingTarget Destination destination);

  Destination to(Source source);

  Source from(Destination destination);
}
