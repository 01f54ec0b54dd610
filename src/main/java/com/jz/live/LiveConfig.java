/*
 * Declares the database beans the live module's components use: a DataSource built from the three
 * live.jdbc settings, plus a jOOQ DSLContext for MariaDB and a JdbcTemplate that share that one
 * DataSource.
 */
package com.jz.live;

import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.PropertySource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Spring configuration of the live module. Settings come from live.properties; a system property of
 * the same name overrides each.
 */
@Configuration
@ComponentScan
@PropertySource("classpath:live.properties")
public class LiveConfig {

	/**
	 * Lazy, so the connection settings are resolved and the DataSource built only when a bean that
	 * needs it is first requested.
	 */
	@Lazy
	@Bean
	public DataSource liveDataSource(@Value("${live.jdbc.url}") String url, @Value("${live.jdbc.user}") String user,
			@Value("${live.jdbc.password}") String password) {
		return new DriverManagerDataSource(url, user, password);
	}

	@Lazy
	@Bean
	public DSLContext liveCtx(DataSource liveDataSource) {
		// Queries built through this context are rendered in MariaDB syntax.
		return DSL.using(liveDataSource, SQLDialect.MARIADB);
	}

	@Lazy
	@Bean
	public JdbcTemplate liveJdbcTemplate(DataSource liveDataSource) {
		return new JdbcTemplate(liveDataSource);
	}
}
