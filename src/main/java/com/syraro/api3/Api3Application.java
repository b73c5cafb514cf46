/*
 * Starts the Spring Boot application, scanning beans in both the api3 and common packages and
 * registering the MyBatis mappers of the human mapper package.
 */
package com.syraro.api3;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {"com.syraro.api3", "com.syraro.common"})
@MapperScan("com.syraro.api3.human.mapper")
public class Api3Application {

    public static void main(String[] args) {
        SpringApplication.run(Api3Application.class, args);
    }
}
