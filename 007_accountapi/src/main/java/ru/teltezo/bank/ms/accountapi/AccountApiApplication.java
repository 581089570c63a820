/*
 * Spring Boot entry point for the account service. Component scanning covers the service's own
 * package plus the shared Feign and Keycloak configuration packages. Because the scan is declared
 * explicitly, the two default Boot exclude filters are listed again so they still apply. Channels
 * and KafkaChannel are bound as Spring Cloud Stream channel interfaces, and Feign clients and
 * Spring Retry annotations are switched on.
 */
package ru.teltezo.bank.ms.accountapi;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.stream.annotation.EnableBinding;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.retry.annotation.EnableRetry;

import ru.teltezo.bank.ms.accountapi.service.Channels;
import ru.teltezo.bank.ms.accountapi.service.KafkaChannel;
import ru.teltezo.bank.ms.accountapi.service.impl.OnlineToRestServiceImpl;

/**
 * Точка входа сервиса accountapi.
 * OnlineToRestServiceImpl не создаётся: его никто не вызывает, а у RestService и AllClient*Repository нет реализаций.
 */
@SpringBootApplication
@ComponentScan(basePackages = {"ru.teltezo.bank.ms.accountapi",
        "ru.teltezo.bank.common.config.feign",
        "ru.teltezo.bank.common.keycloak.configuration"},
        excludeFilters = {
                @ComponentScan.Filter(type = FilterType.CUSTOM, classes = TypeExcludeFilter.class),
                @ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class),
                @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = OnlineToRestServiceImpl.class)})
@EnableBinding({Channels.class, KafkaChannel.class})
@EnableFeignClients
@EnableRetry
public class AccountApiApplication {

    public static void main(String[] args) {
        // Starts the application context, which runs the scanning, bindings and security
        // configuration declared on this class.
        SpringApplication.run(AccountApiApplication.class, args);
    }

}
